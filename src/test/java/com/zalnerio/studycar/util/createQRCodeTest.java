/*
 * Round-trips a URL containing Chinese characters through createQRCode and ZXing's QRCodeReader.
 * The 450×450 bitmap's ARGB pixels are read into an array, turned into luminance, binarized and
 * decoded, and the decoded text must equal the input exactly.
 */
package com.zalnerio.studycar.util;

import static org.junit.Assert.assertEquals;

import android.graphics.Bitmap;

import com.google.zxing.BinaryBitmap;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;

@RunWith(RobolectricTestRunner.class)
@Config(application = android.app.Application.class)
public class createQRCodeTest {

    @Test
    public void bitmapDecodesBackToTheText() throws Exception {
        String text = "https://h5.example/invite?coach=12&name=教练";
        Bitmap bitmap = createQRCode.createQRCode(text, 450, 450);
        assertEquals(450, bitmap.getWidth());
        int[] pixels = new int[450 * 450];
        bitmap.getPixels(pixels, 0, 450, 0, 0, 450, 450);
        String decoded = new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(
                new RGBLuminanceSource(450, 450, pixels)))).getText();
        assertEquals(text, decoded);
    }
}
