/*
 * Identifies the running device by comparing the platform's Build.MODEL string against a fixed
 * chain of exact names. It returns the matching index, which
 * DefaultAudioFormatFactory.toAudioConfig turns into a default sample rate and channel count. The
 * string is read on each call and nothing is cached. Checks run top to bottom and the first equal
 * name decides the result. Several names share one index, and a name found nowhere yields -1.
 */
package audio;

import android.os.Build;

/**
 * Abstract with only a static method, so callers use it without creating an instance.
 */
public abstract class DeviceModel {

    // Maps the device model name to an index into the per-device audio configuration, or -1 if unknown
    public static int getModelIndex() {
        // Matching uses equals and is case-sensitive, so a lower-case or space-padded variant of a
        // listed name gets -1.
        String model = Build.MODEL;
        // Index 0 has no case in toAudioConfig, so it takes the default branch and ends as sample
        // rate 44100 and channel count 6.
        if (model.equals("SO-01B")) return 0;
        // Two names map to index 1 here. Several later pairs also share an index, and a shared
        // index always gives the same audio defaults.
        if (model.equals("SC-02B")) return 1;
        if (model.equals("Galaxy")) return 1;
        // Index 2 is listed with 32000 and 1 in toAudioConfig, which becomes 44100 and 1 after the
        // 32000 replacement.
        if (model.equals("SC-01C")) return 2;
        // Index 3 keeps 48000 and 6 unchanged; it is one of the few entries whose rate stays at
        // 48000.
        if (model.equals("SH-03C")) return 3;
        // Index 4 gives 48000 with channel count 0; the same pair applies to indices 6 and 16.
        if (model.equals("T-01C")) return 4;
        if (model.equals("IS03")) return 5;
        if (model.equals("IS06")) return 6;
        if (model.equals("X06HT")) return 7;
        if (model.equals("HTC Desire")) return 7;
        if (model.equals("001HT")) return 8;
        if (model.equals("Desire HD")) return 8;
        if (model.equals("SBM003SH")) return 9;
        // This name and the next both give index 10, which shares index 3's 48000 and 6.
        if (model.equals("001DL")) return 10;
        if (model.equals("Dell Streak")) return 10;
        if (model.equals("SBM005SH")) return 11;
        // Index 12 belongs to the group returning 44100 and 6, the same values an unknown model
        // gets through -1.
        if (model.equals("Nexus S")) return 12;
        // Index 13 is in the 32000 and 0 group, so the result is 44100 and 0.
        if (model.equals("SO-01C")) return 13;
        if (model.equals("PC36100")) return 14;
        if (model.equals("N-04C")) return 15;
        if (model.equals("IS04")) return 16;
        if (model.equals("IS05")) return 17;
        if (model.equals("L-06C")) return 18;
        if (model.equals("SH-13C")) return 19;
        if (model.equals("F-12C")) return 20;
        // Index 21 is listed with 44100 and 1, the same end result as the 32000 and 1 group.
        if (model.equals("P-07C")) return 21;
        if (model.equals("SBM009SH")) return 22;
        if (model.equals("SO-03C")) return 23;
        if (model.equals("N-06C")) return 24;
        if (model.equals("SH-12C")) return 25;
        if (model.equals("SO-02C")) return 26;
        if (model.equals("SO-01C")) return 27;
        if (model.equals("L-07C")) return 28;
        if (model.equals("SC-02C")) return 29;
        if (model.equals("IS11S")) return 30;
        if (model.equals("IS12SH")) return 31;
        if (model.equals("DM009SH")) return 32;
        if (model.equals("IS11SH")) return 33;
        if (model.equals("INFOBAR A01")) return 34;
        if (model.equals("IS11CA")) return 35;
        if (model.equals("SBM006SH")) return 36;
        if (model.equals("IS11T")) return 37;
        if (model.equals("007HW")) return 38;
        if (model.equals("IS11PT")) return 39;
        if (model.equals("SBM007SH")) return 40;
        if (model.equals("003P")) return 41;
        if (model.equals("008Z")) return 42;
        if (model.equals("SBM009SHY")) return 43;
        if (model.equals("SBM007SHK")) return 44;
        if (model.equals("SBM007SHK")) return 44;
        if (model.equals("ISW11M")) return 45;
        if (model.equals("ISW12HT")) return 46;
        if (model.equals("DM010SH")) return 47;
        if (model.equals("P-01D")) return 48;
        if (model.equals("T-01D")) return 49;
        if (model.equals("IS13SH")) return 50;
        if (model.equals("SBM101SH")) return 51;
        if (model.equals("SC-03D")) return 52;
        if (model.equals("F-03D")) return 53;
        if (model.equals("ISW11K")) return 54;
        if (model.equals("Galaxy Nexus")) return 55;
        // Index 56 is the only one listed with 44100 and 5.
        if (model.equals("SH-01D")) return 56;
        if (model.equals("SO-01D")) return 57;
        if (model.equals("SH-02D")) return 58;
        if (model.equals("N-01D")) return 59;
        if (model.equals("L-01D")) return 60;
        if (model.equals("SBM102SH")) return 61;
        if (model.equals("ISW11F")) return 62;
        if (model.equals("F-05D")) return 63;
        // Index 64 maps directly to 44100 and 0, matching the rewritten 32000 and 0 group.
        if (model.equals("P-02D")) return 64;
        if (model.equals("IS11N")) return 65;
        if (model.equals("IS12F")) return 66;
        // Index 67 is in the 32000 and 5 group, so it ends as 44100 and 5, like index 56.
        if (model.equals("009Z")) return 67;
        if (model.equals("IS14SH")) return 68;
        if (model.equals("101P")) return 69;
        if (model.equals("SBM103SH")) return 70;
        if (model.equals("101N")) return 71;
        if (model.equals("ISW11SC")) return 72;
        if (model.equals("IS11LG")) return 73;
        if (model.equals("DM011SH")) return 74;
        if (model.equals("L-02D")) return 75;
        if (model.equals("101K")) return 76;
        if (model.equals("INFOBAR C01")) return 77;
        if (model.equals("SH-04D")) return 78;
        if (model.equals("N-04D")) return 79;
        if (model.equals("DM012SH")) return 80;
        if (model.equals("F-08D")) return 81;
        // The returned numbers need not rise with the order of the checks. Here 83 is tested
        // before 82, which changes nothing because the two names differ.
        if (model.equals("SBM104SH")) return 83;
        if (model.equals("SO-02D")) return 82;
        if (model.equals("N-05D")) return 84;
        if (model.equals("IS12M")) return 85;
        if (model.equals("101DL")) return 86;
        if (model.equals("IS12S")) return 87;
        if (model.equals("SO-03D")) return 88;
        if (model.equals("P-05D")) return 89;
        if (model.equals("SH-06D")) return 90;
        if (model.equals("102P")) return 91;
        if (model.equals("P-04D")) return 92;
        if (model.equals("SC-05D")) return 93;
        if (model.equals("ISW13HT")) return 94;
        if (model.equals("URBANO PROGRESSO")) return 95;
        if (model.equals("SH-07D")) return 96;
        if (model.equals("F-09D")) return 97;
        if (model.equals("SC-06D")) return 98;
        if (model.equals("ISW16SH")) return 99;
        // Index 100 belongs to the 44100 and 6 group.
        if (model.equals("SH-06DNERV")) return 100;
        if (model.equals("L-05D")) return 101;
        if (model.equals("SH-09D")) return 102;
        if (model.equals("IS15SH")) return 103;
        if (model.equals("SBM106SH")) return 104;
        if (model.equals("P-06D")) return 105;
        if (model.equals("N-07D")) return 106;
        if (model.equals("SBM102SH2")) return 107;
        if (model.equals("SBM107SH")) return 108;
        if (model.equals("F-10D")) return 109;
        if (model.equals("ISW13F")) return 110;
        if (model.equals("IS17SH")) return 111;
        if (model.equals("T-02D")) return 112;
        if (model.equals("101F")) return 113;
        if (model.equals("F-12D")) return 114;
        if (model.equals("L-06D")) return 115;
        if (model.equals("SO-04D")) return 116;
        if (model.equals("P-07D")) return 117;
        if (model.equals("SO-05D")) return 118;
        if (model.equals("F-11D")) return 119;
        if (model.equals("SH-10D")) return 120;
        if (model.equals("L-06DJOJO")) return 121;
        if (model.equals("SBM107SHB")) return 122;
        if (model.equals("WX04K")) return 123;
        if (model.equals("SH-01E")) return 124;
        if (model.equals("201HW")) return 125;
        if (model.equals("L-01E")) return 126;
        if (model.equals("201M")) return 127;
        if (model.equals("LGL21")) return 128;
        if (model.equals("PTL21")) return 129;
        if (model.equals("SOL21")) return 130;
        if (model.equals("SHL21")) return 131;
        if (model.equals("CAL21")) return 132;
        if (model.equals("FJL21")) return 133;
        if (model.equals("SCL21")) return 134;
        if (model.equals("KYL21")) return 135;
        if (model.equals("SO-01E")) return 136;
        if (model.equals("SC-02E")) return 137;
        if (model.equals("HW-01E")) return 138;
        if (model.equals("F-04E")) return 139;
        if (model.equals("SH-02E")) return 140;
        if (model.equals("N-02E")) return 141;
        if (model.equals("SC-03E")) return 142;
        if (model.equals("SH-01EVW")) return 143;
        if (model.equals("HTL21")) return 144;
        if (model.equals("N-03E")) return 145;
        if (model.equals("DM013SH")) return 146;
        // Index 147 joins the 32000 and 5 group, giving 44100 and 5.
        if (model.equals("L-02E")) return 147;
        if (model.equals("F-03E")) return 148;
        if (model.equals("SBM200SH")) return 149;
        if (model.equals("PadFone 2")) return 150;
        if (model.equals("SH-04E")) return 151;
        if (model.equals("201K")) return 152;
        if (model.equals("P-02E")) return 153;
        if (model.equals("SO-02E")) return 154;
        if (model.equals("HTX21")) return 155;
        if (model.equals("201F")) return 156;
        if (model.equals("F-02E")) return 157;
        if (model.equals("N-04E")) return 158;
        if (model.equals("DM014SH")) return 159;
        if (model.equals("SBM203SH")) return 160;
        if (model.equals("L-04E")) return 161;
        if (model.equals("N-05E")) return 162;
        if (model.equals("SO-04E")) return 163;
        // Index 164 is in the 32000 and 1 group, giving 44100 and 1.
        if (model.equals("HW-03E")) return 164;
        if (model.equals("SC-04E")) return 165;
        if (model.equals("SH-06E")) return 166;
        if (model.equals("SOL22")) return 167;
        if (model.equals("HTL22")) return 168;
        if (model.equals("F-06E")) return 169;
        if (model.equals("P-03E")) return 170;
        if (model.equals("N-06E")) return 171;
        // Indices jump from 171 to 273 here. Indices 273 and 275 give 44100 and 0, and 274 gives
        // 44100 and 1.
        if (model.equals("503HW")) return 273;
        if (model.equals("MO-01K")) return 274;
        if (model.equals("OPG01")) return 275;
        // When no name matches, -1 selects its own case in toAudioConfig, giving 44100 and 6.
        return -1;
    }
}
