/*
 * Renders text as a black-on-white QR code bitmap with zxing. The text is encoded to a BitMatrix
 * at the requested size, which is then copied pixel by pixel into an ARGB_8888 bitmap.
 * createQrCode is the same call.
 */
package app.util;

import android.graphics.Bitmap;
import android.graphics.Color;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;

import java.util.EnumMap;
import java.util.Map;

/** QR code bitmaps (zxing); null for empty text or a failure. */
public final class QrCodeUtils {
    private QrCodeUtils() {
    }

    public static Bitmap encodeQrCode(String content, int width, int height) {
        if (content == null || content.isEmpty()) {
            return null;
        }
        try {
            Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
            // UTF-8 lets text beyond ASCII be encoded.
            hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
            // Keeps a one-module quiet zone around the code.
            hints.put(EncodeHintType.MARGIN, 1);
            // The writer scales the matrix to fill width by height.
            BitMatrix m = new QRCodeWriter().encode(content, BarcodeFormat.QR_CODE, width, height, hints);
            int[] pixels = new int[width * height];
            for (int y = 0; y < height; y++) {
                for (int x = 0; x < width; x++) {
                    // Row-major order. Example: with width 200, pixel x=3, y=2 is index 2*200+3 =
                    // 403.
                    pixels[y * width + x] = m.get(x, y) ? Color.BLACK : Color.WHITE;
                }
            }
            return Bitmap.createBitmap(pixels, width, height, Bitmap.Config.ARGB_8888);
        } catch (WriterException e) {
            return null;
        }
    }

    public static Bitmap createQrCode(String content, int width, int height) {
        return encodeQrCode(content, width, height);
    }
}
