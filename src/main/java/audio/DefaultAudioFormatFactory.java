/*
 * Picks audio settings for the running device. The index from DeviceModel selects a default sample
 * rate and channel count in toAudioConfig. getPreferredFormat then fills any -1 argument from
 * those defaults before building an AudioSettings. createFormat only delegates to
 * getPreferredFormat, so every call reads the device model afresh, and no state is kept between
 * calls.
 */
package audio;

import jp.co.bug.sst.AudioSettings;

public class DefaultAudioFormatFactory implements AudioFormatFactory {

    // Per-device defaults looked up by model index; a sample rate of 32000 is replaced by 44100
    public static AudioConfig toAudioConfig(int modelIndex) {
        int sampleRate;
        int channelCount;
        // Cases that share a pair are grouped. Any index not listed, such as 0 or 5, falls to the
        // default of 32000 and 6, which ends as 44100 and 6: the same result as the -1 case.
        switch (modelIndex) {
            case 3:
            case 10:
                sampleRate = 48000;
                channelCount = 6;
                break;
            case 4:
            case 6:
            case 16:
                sampleRate = 48000;
                channelCount = 0;
                break;
            case 2:
            case 19:
            case 164:
            case 274:
                sampleRate = 32000;
                channelCount = 1;
                break;
            case 21:
            case 61:
                sampleRate = 44100;
                channelCount = 1;
                break;
            case 13:
            case 22:
            case 24:
            case 25:
            case 26:
            case 27:
            case 30:
            case 31:
            case 33:
            case 36:
            case 42:
            case 43:
            case 50:
            case 82:
            case 104:
            case 117:
            case 120:
            case 122:
            case 273:
            case 275:
                sampleRate = 32000;
                channelCount = 0;
                break;
            case 64:
                sampleRate = 44100;
                channelCount = 0;
                break;
            case 56:
                sampleRate = 44100;
                channelCount = 5;
                break;
            case 67:
            case 79:
            case 147:
                sampleRate = 32000;
                channelCount = 5;
                break;
            case -1:
            case 12:
            case 28:
            case 40:
            case 41:
            case 48:
            case 49:
            case 63:
            case 69:
            case 81:
            case 89:
            case 90:
            case 91:
            case 92:
            case 100:
            case 107:
            case 119:
                sampleRate = 44100;
                channelCount = 6;
                break;
            default:
                sampleRate = 32000;
                channelCount = 6;
                break;
        }
        // Only 48000 and 44100 can come out, because 32000 is rewritten here. For example, index 2
        // gives 32000 and 1 in the switch and returns AudioConfig(44100, 1).
        return new AudioConfig(sampleRate != 32000 ? sampleRate : 44100, channelCount);
    }

    // A value of -1 for either argument selects the device default
    static AudioSettings getPreferredFormat(int sampleRate, int channelCount) {
        // The model index is resolved on every call, even when both arguments are given.
        AudioConfig config = toAudioConfig(DeviceModel.getModelIndex());
        int defaultSampleRate = config.sampleRate;
        int defaultChannelCount = config.channelCount;
        if (sampleRate == -1) {
            sampleRate = defaultSampleRate;
        }
        // Only exactly -1 means default; zero and other negatives pass through unchanged.
        int fixedChannelCount = channelCount == -1 ? defaultChannelCount : channelCount;
        // Defaults can no longer be 32000, so this only rewrites a 32000 passed in by the caller.
        // For example, (32000, 2) yields 44100 and 2.
        int fixedSampleRate = sampleRate == 32000 ? 44100 : sampleRate;
        AudioSettings settings = new AudioSettings();
        settings.setSampleRate(fixedSampleRate);
        settings.setChannelCount(fixedChannelCount);
        return settings;
    }

    @Override
    public AudioSettings createFormat(int sampleRate, int channelCount) {
        return getPreferredFormat(sampleRate, channelCount);
    }

    /**
     * Mutable holder for the pair returned by toAudioConfig; its fields are public and not
     * validated.
     */
    public static class AudioConfig {
        public int sampleRate;
        public int channelCount;

        public AudioConfig(int sampleRate, int channelCount) {
            this.sampleRate = sampleRate;
            this.channelCount = channelCount;
        }
    }
}
