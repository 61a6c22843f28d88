/*
 * Prepends a block of device fields to the given bytes. collectDeviceInfo passes one stream to
 * x1.a along with a series of values: a version string built from buildMajor and buildMinor, the
 * text "Android", values from p1 and l1, and the Build manufacturer, model and device. It then
 * writes a single zero byte, takes the stream's bytes as the block, and encode places that block
 * ahead of the input.
 */
package unnamed;

import android.content.Context;
import android.os.Build;

import com.amap.api.col._3sl.l1;
import com.amap.api.col._3sl.p1;
import com.amap.api.col._3sl.x1;

import java.io.ByteArrayOutputStream;

public final class DeviceInfoHeader extends BaseHeader{
    public static int buildMajor=13;
    public static int buildMinor=6;
    private Context context;

    public DeviceInfoHeader(Context context, BaseHeader bh){
        super(bh);
        this.context=context;
    }

    @Override
    protected final byte[] encode(byte[] bytes) {
        byte[] deviceInfo =collectDeviceInfo(context);
        // The result is the device block followed by the input, so a 40-byte block and 10 input
        // bytes give 50 bytes, with the input starting at index 40.
        byte[] newBytes = new byte[deviceInfo.length + bytes.length];
        System.arraycopy(deviceInfo, 0, newBytes, 0, deviceInfo.length);
        System.arraycopy(bytes, 0, newBytes, deviceInfo.length, bytes.length);
        return newBytes;
    }

    private static byte[] collectDeviceInfo(Context context) {
        ByteArrayOutputStream stream = new ByteArrayOutputStream();
        // If any step throws, the error is reported and this empty array is returned, so encode
        // returns just a copy of the input bytes.
        byte[] degInfo = new byte[0];
        try {
            byte[] endKey = new byte[]{0};
            x1.a(stream, "1.2." + buildMajor + "." + buildMinor);
            x1.a(stream, "Android");
            x1.a(stream, p1.g());
            x1.a(stream, p1.d());
            x1.a(stream, p1.h(context));
            x1.a(stream, Build.MANUFACTURER);
            x1.a(stream, Build.MODEL);
            x1.a(stream, Build.DEVICE);
            x1.a(stream, p1.w(context));
            x1.a(stream, l1.c(context));
            x1.a(stream, l1.d(context));
            x1.a(stream, l1.f(context));
            stream.write(endKey);
            degInfo = stream.toByteArray();
        } catch (Throwable e) {
            ErrorReporter.report(e, "sm", "gh");
        } finally {
            try {
                // The stream is closed on both the success and failure paths, and a failure while
                // closing is only printed.
                stream.close();
            } catch (Throwable e2) {
                e2.printStackTrace();
            }
        }
        return degInfo;
    }
}
