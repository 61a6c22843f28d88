/*
 * Static helpers that push ints into an r83 builder through its single-letter methods, returning
 * whatever the builder's closing call returns.
 */
package unnamed;

public final class IntVectorWriter extends s83 {
    private static int endVector(r83 bufferBuilder) {
        return bufferBuilder.b();
    }

    public static int addInt(r83 bufferBuilder, int i) {
        bufferBuilder.b(1);
        writeInt(bufferBuilder, i);
        return endVector(bufferBuilder);
    }

    private static void writeInt(r83 bufferBuilder, int i) {
        bufferBuilder.b(0, i);
    }

    // Elements are added from last to first
    public static int addIntArray(r83 bufferBuilder, int[] dataList) {
        // The array length goes into the opening call; for an empty array the loop is skipped and
        // only the open and close calls run.
        bufferBuilder.a(4, dataList.length, 4);
        int length = dataList.length - 1;
        while (length >= 0) {
            bufferBuilder.a(dataList[length]);
            length--;
        }
        return bufferBuilder.a();
    }
}
