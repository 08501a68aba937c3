/*
 * Plain mutable holder: all ten fields are public Strings with no checks, and each stays null
 * until a caller sets it.
 */
package app.nfcreader;

/**
 * Content-provider parameters of a request to the card analysis server (CPID, sub ID, kiosk
 * terminal, session and free parameters); a null field is left out of the request.
 */
public class CpParams {
    public String cpId;
    public String cpSubId;
    public String serviceId;
    public String kioskTermId;
    public String sessionId;
    public String param1;
    public String param2;
    public String param3;
    public String param4;
    public String param5;
}
