/*
 * Pads byte data and encrypts it with XXTEA-style rounds. encrypt pads the input, toWords packs
 * data and key into little-endian 32-bit words, cipherRounds mixes the data words in place, and
 * toBytes unpacks the result, so the output length equals the padded length.
 */
package unnamed;

import androidx.annotation.NonNull;

public final class PaddedTeaCipher {

    private static int blockSize = 4;

    /**
     * 执行加密操作
     *
     * @param data 需要加密的数据
     * @param key 加密的key
     * @return 加密后的数据
     */
    public static byte[] encrypt(@NonNull byte[] data, @NonNull byte[] key) {
        if (data.length == 0) {
            return data;
        }
        //计算最终需要加密的数据长度，至少两个块，一个块时不会做加密轮次
        int paddedLength = Math.max((data.length / blockSize + 1) * blockSize, 2 * blockSize);
        //根据数据长度计算需要补充的数据长度
        int padLength = paddedLength - data.length;
        // For example, 5 bytes give max(8, 8) = 8, so three bytes of value 3 are appended; 4 bytes
        // also give 8, with four 4s appended. At least one pad byte is always added.
        byte[] padded = new byte[paddedLength];
        System.arraycopy(data, 0, padded, 0, data.length);
        //根据补充长度数据填充
        for (int i = data.length; i < paddedLength; i++) {
            padded[i] = (byte) padLength;
        }
        //调用加密方法
        return toBytes(cipherRounds(toWords(padded), toWords(key)));
    }

    private static int[] cipherRounds(int[] data, int[] key) {
        int n = data.length - 1;
        if (n <= 0) {
            return data;
        }
        // 密钥长度小于128位的话，做补全操作
        if (key.length < 4) {
            // Only key words 0 to 3 are ever read, since p & 3 ^ e stays in 0..3. Shorter keys are
            // zero-extended to four words, and words past the fourth are ignored.
            int[] tempKey = new int[4];
            System.arraycopy(key, 0, tempKey, 0, key.length);
            key = tempKey;
        }

        int y;
        int z = data[n];
        // For example, 2 words give n = 1 and 52 / 2 + 6 = 32 rounds, while 13 words give 52 / 13
        // + 6 = 10 rounds.
        int q = 52 / (n + 1) + 6, sum = 0, e;
        while (q-- > 0) {
            sum -= 0x61c88647;
            e = sum >>> 2 & 3;
            int p;
            for (p = 0; p < n; p++) {
                y = data[p + 1];
                z = data[p] += ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (key[p & 3 ^ e] ^ z));
            }
            y = data[0];
            z = data[n] += ((z >>> 5 ^ y << 2) + (y >>> 3 ^ z << 4)) ^ ((sum ^ y) + (key[p & 3 ^ e] ^ z));
        }
        return data;
    }


    private static int[] toWords(byte[] bytes) {
        // Byte i goes to word i / 4 at bit (i % 4) * 8, so bytes 01 02 03 04 form 0x04030201. A
        // partial last word is zero-filled.
        int[] words = new int[(bytes.length + 3) >>> 2];

        for (int byteIndex = 0; byteIndex < bytes.length; ++byteIndex) {
            words[byteIndex >>> 2] |=
                    (bytes[byteIndex] & 0xFF) << ((byteIndex & 3) << 3);
        }

        return words;
    }

    private static byte[] toBytes(int[] words) {
        byte[] bytes = new byte[words.length << 2];

        for (int byteIndex = 0; byteIndex < bytes.length; ++byteIndex) {
            bytes[byteIndex] = (byte) ((words[byteIndex >>> 2] >>>
                    ((byteIndex & 3) << 3)) & 0xFF);
        }

        return bytes;
    }
}
