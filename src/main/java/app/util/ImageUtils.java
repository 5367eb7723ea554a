/*
 * Loads images from a content Uri or a file path at reduced size, re-encodes them as JPEG until
 * they fit about 100 KB, reads EXIF rotation, rotates, converts to PNG bytes, and writes JPEG
 * files on a background task. Both decode methods read the bounds first, pick a sample size
 * against an 800 x 480 limit, decode, and then pass the result through compressToSizeLimit.
 * readExifRotation returns an angle in the form rotateBitmap takes.
 */
package app.util;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Matrix;
import android.media.ExifInterface;
import android.net.Uri;
import android.text.TextUtils;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.nio.channels.FileLock;

import app.task.TaskExecutor;
import app.task.ThreadConfig;
import app.concurrent.ThreadTypes;
import app.task.PriorityTask;

public class ImageUtils {

    public static Bitmap decodeSampledBitmapFromUri(Context context, Uri uri) throws FileNotFoundException, IOException {
        Bitmap result = null;

        InputStream stream = context.getContentResolver().openInputStream(uri);

        BitmapFactory.Options opts = new BitmapFactory.Options();
        // The first pass reads only outWidth and outHeight without allocating pixels; the stream
        // is then closed and reopened because this pass consumed it.
        opts.inJustDecodeBounds = true;
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;
        BitmapFactory.decodeStream(stream, null, opts);
        stream.close();

        int width = opts.outWidth;
        int height = opts.outHeight;

        // A size of -1 means the data could not be decoded as an image.
        if (width == -1 || height == -1) {
            return null;
        }

        float maxHeight = 800.0f;
        float maxWidth = 480.0f;

        int be = 1;
        // Example: 3000 wide by 4000 high gives round(4000/800) = 5 and round(3000/480) = 6, and
        // the smaller value, 5, is used; the decoder rounds inSampleSize down to a power of two,
        // so this decodes at 4.
        if (height > maxHeight || width > maxWidth) {
            be = Math.round(height / maxHeight);
            int widthBe = Math.round(width / maxWidth);
            be = be < widthBe ? be : widthBe;
        }

        // Rounding can give 0: 500 wide by 300 high gives round(0.375) = 0 and round(1.04) = 1, so
        // the minimum 0 is raised to 1.
        if (be <= 0) {
            be = 1;
        }

        opts = new BitmapFactory.Options();
        opts.inSampleSize = be;
        opts.inDither = true;
        opts.inPreferredConfig = Bitmap.Config.RGB_565;

        stream = context.getContentResolver().openInputStream(uri);

        result = BitmapFactory.decodeStream(stream, null, opts);
        stream.close();

        // The sampled bitmap is re-encoded and decoded again, so the returned object is a
        // different bitmap.
        return compressToSizeLimit(result);
    }

    /**
     * 读取图片文件旋转的角度
     *
     * @param filePath 图片文件路径
     * @return 图片旋转的角度
     */

    public static int readExifRotation(String filePath) {
        if (TextUtils.isEmpty(filePath)) {
            return 0;
        }

        int degree = 0;
        try {
            ExifInterface exifInterface = new ExifInterface(filePath);
            // Flip and transpose orientations fall to default and give 0; an empty path or an
            // IOException also gives 0.
            int orientation = exifInterface.getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90:
                    degree = 90;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_180:
                    degree = 180;
                    break;
                case ExifInterface.ORIENTATION_ROTATE_270:
                    degree = 270;
                    break;
                default:
                    break;
            }
        } catch (IOException e) {
            e.printStackTrace();
        }

        return degree;
    }

    /**
     * 根据路径获得图片并压缩，返回bitmap用于显示
     */
    public static Bitmap decodeSampledBitmapFromPath(String imagePath) {
        final BitmapFactory.Options options = new BitmapFactory.Options();
        options.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(imagePath, options);
        // The same options object is reused for the real decode, so the bounds-only flag must be
        // turned off here.
        options.inJustDecodeBounds = false;
        int width = options.outWidth;
        final int height = options.outHeight;

        float maxHeight = 800.0f;
        float maxWidth = 480.0f;

        // If both of the ratios are greater than 1,
        // one of the sides of the image is greater than the screen
        int inSampleSize = 1;
        if (height > maxHeight || width > maxWidth) {
            // Calculate ratios of height and width to requested height and
            // width
            final int heightRatio = Math.round((float) height / maxHeight);
            final int widthRatio = Math.round((float) width / maxWidth);
            // Choose the smallest ratio as inSampleSize value, this will
            // guarantee
            // a final image with both dimensions larger than or equal to the
            // requested height and width.
            inSampleSize = heightRatio < widthRatio ? heightRatio : widthRatio;
        }
        if (inSampleSize <= 0) {
            inSampleSize = 1;
        }
        options.inSampleSize = inSampleSize;
        options.inPurgeable = true;
        options.inInputShareable = true;
        // If the file cannot be decoded, the sizes are -1, sampling stays 1, decodeFile returns
        // null, and compressToSizeLimit turns null input into a null result.
        return compressToSizeLimit(BitmapFactory.decodeFile(imagePath, options));
    }

    /**
     * 图片压缩到100K
     *
     * @param bitmap
     * @return 压缩后的图片
     */
    public static Bitmap compressToSizeLimit(Bitmap bitmap) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        // Quality runs 80 first, then 80 again in the first loop pass, then 70, 60 and down to 10;
        // after the pass at 10 the value reaches 0 and the loop stops, so the output can still
        // exceed 100 KB.
        int options = 80;
        if (bitmap != null)
            bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);
        final int SIZE = 100;// 100K
        // Sizes are counted in whole KB: 103,423 bytes counts as 100 and passes, while 103,424
        // counts as 101 and loops.
        while (baos.toByteArray().length / 1024 > SIZE) {
            baos.reset();// 重置baos即清空baos
            if (bitmap != null)
                bitmap.compress(Bitmap.CompressFormat.JPEG, options, baos);// 这里压缩options%，把压缩后的数据存放到baos中
            options -= 10;// 每次都减少10
            if (options <= 0) {
                break;
            }
        }
        ByteArrayInputStream isBm = new ByteArrayInputStream(baos.toByteArray());// 把压缩后的数据baos存放到ByteArrayInputStream中
        // The caller's bitmap is not recycled; the result is a separate bitmap decoded from the
        // JPEG bytes.
        Bitmap bitmap2 = BitmapFactory.decodeStream(isBm, null, null);// 把ByteArrayInputStream数据生成图片
        return bitmap2;
    }


    /**
     * 在后台将bitmap保存成jpg图片文件
     *
     * @param bitmap   要保存的bitmap
     * @param fileName 要保存的路径
     */
    public static void saveBitmapToFile(final Bitmap bitmap, final String fileName) {
        // Returns at once while the bitmap is read later on the executor thread, so it must not be
        // recycled or changed before the task runs.
        TaskExecutor.getExecutor().execute(new PriorityTask(ThreadTypes.BACKGROUND) {

            @Override
            public void run() {
                if (bitmap != null) {
                    File file = new File(fileName);
                    File parentFile = new File(file.getParent());
                    if (!parentFile.exists()) {
                        parentFile.mkdirs();
                    }

                    FileOutputStream out = null;
                    try {

                        file.createNewFile();
                        out = new FileOutputStream(file);
                        // tryLock asks for an exclusive lock on the file's channel while the JPEG
                        // is written at quality 100.
                        FileLock localFileLock = out.getChannel().tryLock();
                        bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out);

                        localFileLock.release();
                        out.flush();
                        out.close();

                    } catch (IOException e) {
                        e.printStackTrace();
                    } finally {
                        try {
                            out.flush();
                            out.close();
                        } catch (Exception e) {
                            e.printStackTrace();
                        }
                    }
                }

            }

        }, ThreadConfig.NORMAL_THREAD);
    }

    public static byte[] bitmapToPngBytes(Bitmap bitmap, boolean isRecycled) {
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        if (bitmap != null) {
            // PNG is lossless, so the quality argument 100 has no effect; a null bitmap yields an
            // empty array.
            bitmap.compress(Bitmap.CompressFormat.PNG, 100, baos);
        }

        if (isRecycled && bitmap != null) {
            bitmap.recycle();
        }

        byte[] data = baos.toByteArray();
        try {
            baos.close();
        } catch (Exception e) {
            e.printStackTrace();
        }

        return data;
    }

    /**
     * 旋转图片
     *
     * @param angle  图片旋转角度
     * @param bitmap 图片
     * @return 旋转变换后的图片
     */
    public static Bitmap rotateBitmap(int angle, Bitmap bitmap) {
        Matrix matrix = new Matrix();
        matrix.postRotate(angle);

        Bitmap resizedBitmap = null;
        try {
            // createBitmap may return the source itself when the matrix changes nothing, as with
            // angle 0; an OutOfMemoryError leaves null, and the source is then kept.
            resizedBitmap = Bitmap.createBitmap(bitmap, 0, 0, bitmap.getWidth(), bitmap.getHeight(), matrix, true);
        } catch (OutOfMemoryError e) {

        }

        if (null == resizedBitmap) {
            resizedBitmap = bitmap;
        }

        // The source is recycled only when a new bitmap was made, so callers must use the returned
        // bitmap and stop using the argument.
        if (bitmap != resizedBitmap) {
            bitmap.recycle();
        }

        return resizedBitmap;
    }
}
