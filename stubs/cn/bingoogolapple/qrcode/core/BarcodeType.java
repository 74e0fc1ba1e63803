// Stand-in for BGAQRCode (not served): the scanner view has no camera and decodes nothing; the encoder draws real codes with ZXing core.
package cn.bingoogolapple.qrcode.core;

public enum BarcodeType {
    ALL, ONLY_QR_CODE
}
