/*
 * Holds scanner-screen helpers. initScanView hands the scan-line image to ScanViewUtils.
 * initDecodeHints builds a list of ZXing barcode formats and puts it under POSSIBLE_FORMATS in a
 * hints table.
 */
package com.jalderia.bxj.base.mvp.presenter;

import android.app.Application;
import android.widget.ImageView;

import app.modules.common.util.ScanViewUtils;
import app.mvp.contract2.ModuleViewBase;
import app.mvp.contract2.PropertyModelBase;

import com.jalderia.common.mvp.BasePresenter;
import com.google.zxing.BarcodeFormat;
import com.google.zxing.DecodeHintType;

import java.util.Hashtable;
import java.util.Vector;

import me.jessyan.rxerrorhandler.core.RxErrorHandler;

public class ScanerCodePresenter extends BasePresenter<PropertyModelBase, ModuleViewBase> {
    public RxErrorHandler errorHandler;

    public Application application;

    public ScanerCodePresenter(PropertyModelBase model, ModuleViewBase rootView) {
        super(model, rootView);
    }

    public void initScanView(ImageView ivScanning) {
        ScanViewUtils.init(ivScanning);
    }

    public void initDecodeHints() {
        Hashtable<DecodeHintType, Object> hints = new Hashtable<DecodeHintType, Object>(2);
        Vector<BarcodeFormat> decodeFormats = null;
        if (decodeFormats == null || decodeFormats.isEmpty()) {
            decodeFormats = new Vector<BarcodeFormat>();

            // Formats are added in this order: four retail 1D codes (UPC-A, UPC-E, EAN-13, EAN-8),
            // four more 1D codes, then QR Code and Data Matrix, ten in all.
            Vector<BarcodeFormat> PRODUCT_FORMATS = new Vector<BarcodeFormat>(5);
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_A);
            PRODUCT_FORMATS.add(BarcodeFormat.UPC_E);
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_13);
            PRODUCT_FORMATS.add(BarcodeFormat.EAN_8);


            // Sized for the four product formats plus the four added below, giving eight.
            Vector<BarcodeFormat> ONE_D_FORMATS = new Vector<BarcodeFormat>(PRODUCT_FORMATS.size() + 4);
            ONE_D_FORMATS.addAll(PRODUCT_FORMATS);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_39);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_93);
            ONE_D_FORMATS.add(BarcodeFormat.CODE_128);
            ONE_D_FORMATS.add(BarcodeFormat.ITF);


            Vector<BarcodeFormat> QR_CODE_FORMATS = new Vector<BarcodeFormat>(1);
            QR_CODE_FORMATS.add(BarcodeFormat.QR_CODE);


            Vector<BarcodeFormat> DATA_MATRIX_FORMATS = new Vector<BarcodeFormat>(1);
            DATA_MATRIX_FORMATS.add(BarcodeFormat.DATA_MATRIX);

            decodeFormats.addAll(ONE_D_FORMATS);
            decodeFormats.addAll(QR_CODE_FORMATS);
            decodeFormats.addAll(DATA_MATRIX_FORMATS);

        }
        // Stores the full ten-format list under POSSIBLE_FORMATS, the ZXing hint that limits
        // decoding to the listed formats.
        hints.put(DecodeHintType.POSSIBLE_FORMATS, decodeFormats);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
    }
}
