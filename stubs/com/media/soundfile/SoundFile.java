/*
 * Stand-in for the sound file library (no registry serves that library): reads and writes 16-bit
 * PCM WAV files in plain Java. The samples are cut into frames of SAMPLES_PER_FRAME samples; each
 * frame's gain (its peak, 0..255) draws the waveform.
 */
package com.media.soundfile;

import java.io.EOFException;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.RandomAccessFile;
import java.nio.ByteBuffer;
import java.nio.ByteOrder;
import java.util.Locale;

/**
 * Parses RIFF chunks until the data chunk, skipping other chunks with their pad byte, then
 * computes one peak gain per frame of interleaved samples across all channels; writeFile later
 * rereads the source file's data region for any frame range.
 */
public class SoundFile {
    static final int SAMPLES_PER_FRAME = 1024;

    private File file;
    private int channels;
    private int sampleRate;
    private long dataOffset;
    private long dataSize;
    private int numFrames;
    private int[] frameGains;

    /**
     * Reads a ".wav" file; returns null for any other extension. Stops reading when the listener
     * returns false, keeping the frames read so far.
     */
    public static SoundFile create(String path, ProgressListener listener) throws IOException {
        if (!path.toLowerCase(Locale.US).endsWith(".wav"))
            return null;
        SoundFile soundFile = new SoundFile();
        soundFile.readFile(new File(path), listener);
        return soundFile;
    }

    private void readFile(File inFile, ProgressListener listener) throws IOException {
        file = inFile;
        RandomAccessFile in = new RandomAccessFile(file, "r");
        try {
            ByteBuffer header = read(in, 12);
            if (header.getInt(0) != 0x46464952 || header.getInt(8) != 0x45564157)
                throw new IOException("Not a WAV file");
            int format = 0, bits = 0;
            while (true) {
                ByteBuffer chunk = read(in, 8);
                long size = chunk.getInt(4) & 0xffffffffL;
                if (chunk.getInt(0) == 0x20746d66) { // "fmt "
                    ByteBuffer fmt = read(in, (int) size);
                    format = fmt.getShort(0);
                    channels = fmt.getShort(2);
                    sampleRate = fmt.getInt(4);
                    bits = fmt.getShort(14);
                    in.seek(in.getFilePointer() + (size & 1));
                } else if (chunk.getInt(0) == 0x61746164) { // "data"
                    dataOffset = in.getFilePointer();
                    dataSize = Math.min(size, in.length() - dataOffset);
                    break;
                } else {
                    in.seek(in.getFilePointer() + size + (size & 1));
                }
            }
            if (format != 1 || bits != 16 || channels < 1)
                throw new IOException("Not a 16-bit PCM WAV file");
            int frameBytes = frameBytes();
            // Rounds up: stereo frames hold 4096 bytes, so 10000 data bytes give 3 frames, the
            // last only 1808 bytes.
            numFrames = (int) ((dataSize + frameBytes - 1) / frameBytes);
            frameGains = new int[numFrames];
            byte[] buffer = new byte[frameBytes];
            for (int i = 0; i < numFrames; i++) {
                int length = (int) Math.min(frameBytes, dataSize - (long) i * frameBytes);
                in.readFully(buffer, 0, length);
                int peak = 0;
                for (int j = 0; j + 1 < length; j += 2)
                    peak = Math.max(peak, Math.abs((short) ((buffer[j] & 0xff) | (buffer[j + 1] << 8))));
                // Shifting by 7 scales the 16-bit peak down, for example 16384 to 128.
                frameGains[i] = peak >> 7;
                if (!listener.reportProgress((double) (i + 1) / numFrames)) {
                    numFrames = i + 1;
                    break;
                }
            }
        } finally {
            in.close();
        }
    }

    private static ByteBuffer read(RandomAccessFile in, int length) throws IOException {
        byte[] bytes = new byte[length];
        try {
            in.readFully(bytes);
        } catch (EOFException e) {
            throw new IOException("Truncated WAV file", e);
        }
        return ByteBuffer.wrap(bytes).order(ByteOrder.LITTLE_ENDIAN);
    }

    private int frameBytes() {
        return SAMPLES_PER_FRAME * channels * 2;
    }

    public int getNumFrames() {
        return numFrames;
    }

    public int[] getFrameGains() {
        return frameGains;
    }

    public int getSampleRate() {
        return sampleRate;
    }

    public int getSamplesPerFrame() {
        return SAMPLES_PER_FRAME;
    }

    /**
     * Writes numFrames frames from startFrame (as far as the file goes) as a WAV file.
     */
    public void writeFile(File outFile, int startFrame, int numFrames) throws IOException {
        long start = (long) startFrame * frameBytes();
        // Clamped so a range past the data end writes fewer bytes, or none.
        int length = (int) Math.max(0, Math.min((long) numFrames * frameBytes(), dataSize - start));
        ByteBuffer header = ByteBuffer.allocate(44).order(ByteOrder.LITTLE_ENDIAN);
        header.putInt(0x46464952).putInt(36 + length).putInt(0x45564157) // "RIFF", size, "WAVE"
                .putInt(0x20746d66).putInt(16).putShort((short) 1).putShort((short) channels) // "fmt "
                .putInt(sampleRate).putInt(sampleRate * channels * 2)
                .putShort((short) (channels * 2)).putShort((short) 16)
                .putInt(0x61746164).putInt(length); // "data"
        RandomAccessFile in = new RandomAccessFile(file, "r");
        FileOutputStream out = new FileOutputStream(outFile);
        try {
            out.write(header.array());
            in.seek(dataOffset + start);
            byte[] buffer = new byte[frameBytes()];
            while (length > 0) {
                int n = in.read(buffer, 0, Math.min(buffer.length, length));
                out.write(buffer, 0, n);
                length -= n;
            }
        } finally {
            in.close();
            out.close();
        }
    }
}
