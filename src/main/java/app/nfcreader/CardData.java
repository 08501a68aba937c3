package app.nfcreader;

/**
 * Data container for IC card information
 */
public class CardData {

    // Card key information
    String[] keys;
    
    // Card data blocks
    String[] blocks;
    
    // Access check log information
    String[] accessCheckLog;
    
    /**
     * Both ids stay null after construction and are filled in only by code outside this class.
     */
    String cardId;
    
    String cardIdm;

    /**
     * Constructor - initializes card data structures with default values
     */
    CardData() {
        // These nulls are overwritten straight away, so the fields are never null once
        // construction ends.
        keys = null;
        blocks = null;
        accessCheckLog = null;
        cardId = null;
        cardIdm = null;
        // Twenty blocks and three keys, each 32 hex characters, which decode to 16 bytes apiece.
        blocks = new String[20];
        keys = new String[3];
        // A single log entry; balance readers use only index 0.
        accessCheckLog = new String[1];
        
        // Initialize all blocks with default values
        for (int i = 0; i < 20; ++i) {
            blocks[i] = "00000000000000000000000000000000";
        }
        
        // Initialize all keys with default values
        for (int j = 0; j < 3; ++j) {
            keys[j] = "00000000000000000000000000000000";
        }
        
        // Initialize access check log
        accessCheckLog[0] = "00000000000000000000000000000000";
    }
}
