// Stands in for the app's backend (replacement server): the files it hands out (QR and other PNGs, H5 pages, update package).
package stubserver;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.BinaryBitmap;
import com.google.zxing.DecodeHintType;
import com.google.zxing.EncodeHintType;
import com.google.zxing.LuminanceSource;
import com.google.zxing.RGBLuminanceSource;
import com.google.zxing.ReaderException;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.common.GlobalHistogramBinarizer;
import com.google.zxing.common.HybridBinarizer;
import com.google.zxing.qrcode.QRCodeReader;
import com.google.zxing.qrcode.QRCodeWriter;

import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.UncheckedIOException;
import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.NoSuchAlgorithmException;
import java.util.EnumMap;
import java.util.Map;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import javax.imageio.ImageIO;

import stubserver.State.Card;

/** Generated files and pages. Public so that a test can draw the QR picture that recognition reads. */
public final class Media {

    /** PNG of a QR code (UTF-8, margin 2) holding text. */
    public static byte[] qrPng(String text, int size) {
        Map<EncodeHintType, Object> hints = new EnumMap<>(EncodeHintType.class);
        hints.put(EncodeHintType.CHARACTER_SET, "UTF-8");
        hints.put(EncodeHintType.MARGIN, 2);
        try {
            BitMatrix m = new QRCodeWriter().encode(text, BarcodeFormat.QR_CODE, size, size, hints);
            BufferedImage img = new BufferedImage(m.getWidth(), m.getHeight(), BufferedImage.TYPE_INT_RGB);
            for (int y = 0; y < m.getHeight(); y++) {
                for (int x = 0; x < m.getWidth(); x++) {
                    img.setRGB(x, y, m.get(x, y) ? 0x000000 : 0xFFFFFF);
                }
            }
            return write(img);
        } catch (WriterException e) {
            throw new IllegalArgumentException(e);
        }
    }

    /** Text of the first QR code found in a JPEG/PNG picture, or null. */
    static String decodeQr(byte[] image) {
        try {
            BufferedImage img = ImageIO.read(new ByteArrayInputStream(image));
            if (img == null) {
                return null;
            }
            int w = img.getWidth(), h = img.getHeight();
            LuminanceSource source = new RGBLuminanceSource(w, h, img.getRGB(0, 0, w, h, null, 0, w));
            Map<DecodeHintType, Object> hints = new EnumMap<>(DecodeHintType.class);
            hints.put(DecodeHintType.TRY_HARDER, Boolean.TRUE);
            hints.put(DecodeHintType.CHARACTER_SET, "UTF-8");
            try {
                return new QRCodeReader().decode(new BinaryBitmap(new HybridBinarizer(source)), hints).getText();
            } catch (ReaderException e) {
                return new QRCodeReader().decode(new BinaryBitmap(new GlobalHistogramBinarizer(source)), hints).getText();
            }
        } catch (ReaderException | IOException | RuntimeException e) {
            return null;
        }
    }

    /** Plain PNG of one colour with a lighter band, for thumbnails, avatars, templates and posters. */
    static byte[] png(int w, int h, int rgb) {
        BufferedImage img = new BufferedImage(w, h, BufferedImage.TYPE_INT_RGB);
        int band = (rgb & 0xFEFEFE) >> 1 | 0x808080;
        for (int y = 0; y < h; y++) {
            for (int x = 0; x < w; x++) {
                img.setRGB(x, y, y > h * 2 / 3 && y < h * 5 / 6 ? band : rgb);
            }
        }
        return write(img);
    }

    private static byte[] write(BufferedImage img) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            ImageIO.write(img, "png", out);
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    static String md5(byte[] data) {
        try {
            StringBuilder sb = new StringBuilder();
            for (byte b : MessageDigest.getInstance("MD5").digest(data)) {
                sb.append(String.format("%02x", b));
            }
            return sb.toString();
        } catch (NoSuchAlgorithmException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The update package: a small zip that names its version (not an installable APK). */
    static byte[] apk(String version) {
        try {
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            try (ZipOutputStream zip = new ZipOutputStream(out)) {
                zip.putNextEntry(new ZipEntry("version.txt"));
                zip.write(version.getBytes(StandardCharsets.UTF_8));
                zip.closeEntry();
            }
            return out.toByteArray();
        } catch (IOException e) {
            throw new UncheckedIOException(e);
        }
    }

    /** Bytes of a file under /files/, generated or uploaded; null if unknown. */
    static byte[] file(State s, String name) {
        String base = name.replaceAll("\\.[a-z]+$", "");
        int hash = base.hashCode() * 0x9E3779B1 & 0xFFFFFF;
        if (name.startsWith("qr/")) {
            String key = base.substring(3);
            for (Card c : s.cards.values()) {
                if (key.equals(c.qrKey)) {
                    return qrPng(s.root + "s330/card/qr/" + key, 360);
                }
            }
            return null;
        }
        if (name.startsWith("thumb/")) {
            return png(320, 190, hash);
        }
        if (name.startsWith("avatar/")) {
            return png(96, 96, hash);
        }
        if (name.startsWith("template/")) {
            return png(640, 380, base.endsWith("_blank") ? 0xFFFFFF : hash);
        }
        if (name.startsWith("poster/")) {
            return png(540, 960, hash);
        }
        if (name.equals("app/spapcard-" + s.latestVersion + ".apk")) {
            return s.apk;
        }
        return s.files.get(name);
    }

    static String contentType(String name) {
        if (name.endsWith(".png")) {
            return "image/png";
        }
        if (name.endsWith(".jpg") || name.endsWith(".jpeg")) {
            return "image/jpeg";
        }
        if (name.endsWith(".apk")) {
            return "application/vnd.android.package-archive";
        }
        return "application/octet-stream";
    }

    /** The agreement, privacy, cancellation and password reset (the mailed link) pages under /h5/, or null. */
    static String h5(State s, String name) {
        switch (name) {
            case "agreement.html":
                return page("用户协议", "<p>版本 " + esc(s.agreementVersion) + "</p>"
                        + "<p>本协议是您与名片服务之间关于使用本服务的约定。注册、登录即表示您同意本协议。</p>"
                        + "<p>您应保证所录入名片信息的真实与合法，并妥善保管账号与密码。</p>");
            case "privacy.html":
                return page("隐私政策", "<p>版本 " + esc(s.agreementVersion) + "</p>"
                        + "<p>我们仅为提供名片保存、同步与交换功能而收集您主动填写的名片信息与手机号。</p>"
                        + "<p>未经您同意，我们不会向第三方提供您的个人信息。</p>");
            case "cancellation.html":
                return page("注销账号", "<p>注销后该账号将无法登录，云端名片不再同步。</p>"
                        + "<p id=\"who\"></p><button id=\"ok\">确认注销</button><p id=\"msg\"></p>\n"
                        + "<script>\n"
                        + "var info = {};\n"
                        + "function withBridge(cb) {\n"
                        + "  if (window.WebViewJavascriptBridge) { cb(window.WebViewJavascriptBridge); }\n"
                        + "  else { document.addEventListener('WebViewJavascriptBridgeReady', function () { cb(window.WebViewJavascriptBridge); }, false); }\n"
                        + "}\n"
                        + "function show(d) {\n"
                        + "  try { info = JSON.parse(d) || {}; } catch (e) {}\n"
                        + "  document.getElementById('who').textContent = (info.nickname || '') + ' ' + (info.tel || '');\n"
                        + "}\n"
                        + "withBridge(function (b) {\n"
                        + "  if (b.init) { try { b.init(function (m, cb) { if (cb) cb(''); }); } catch (e) {} }\n"
                        + "  b.registerHandler('login', function (d, cb) { show(d); if (cb) cb('ok'); });\n"
                        + "  b.callHandler('changetitle', '注销账号', function () {});\n"
                        + "  b.callHandler('info', '', show);\n"
                        + "});\n"
                        + "document.getElementById('ok').onclick = function () {\n"
                        + "  var x = new XMLHttpRequest();\n"
                        + "  x.open('POST', 'cancellation/submit');\n"
                        + "  x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n"
                        + "  x.onload = function () {\n"
                        + "    var r = JSON.parse(x.responseText);\n"
                        + "    if (r.code === 0) { withBridge(function (b) { b.callHandler('back', 'cancelled', function () {}); }); }\n"
                        + "    else { document.getElementById('msg').textContent = r.desc; }\n"
                        + "  };\n"
                        + "  x.send('token=' + encodeURIComponent(info.token || ''));\n"
                        + "};\n"
                        + "</script>");
            case "reset.html":
                return page("重置密码", "<p><input id=\"pwd\" type=\"password\" placeholder=\"新密码\"></p>"
                        + "<p><input id=\"again\" type=\"password\" placeholder=\"再次输入新密码\"></p>"
                        + "<button id=\"ok\">确定</button><p id=\"msg\"></p>\n"
                        + "<script>\n"
                        + "document.getElementById('ok').onclick = function () {\n"
                        + "  var x = new XMLHttpRequest(), v = function (id) { return encodeURIComponent(document.getElementById(id).value); };\n"
                        + "  x.open('POST', 'reset');\n"
                        + "  x.setRequestHeader('Content-Type', 'application/x-www-form-urlencoded');\n"
                        + "  x.onload = function () { document.getElementById('msg').textContent = JSON.parse(x.responseText).desc; };\n"
                        + "  x.send(location.search.substring(1) + '&pwd=' + v('pwd') + '&repeatPwd=' + v('again'));\n"
                        + "};\n"
                        + "</script>");
            default:
                return null;
        }
    }

    /** The page a shared card link opens. */
    static String sharePage(Card c) {
        StringBuilder b = new StringBuilder();
        b.append("<h2>").append(esc(c.name)).append(" <small>").append(esc(c.enName)).append("</small></h2>");
        String[][] rows = {{"职位", c.job}, {"公司", c.company}, {"手机", String.join(" ", c.mobile)},
                {"电话", c.telephone}, {"邮箱", c.email}, {"网址", c.website}, {"地址", c.address}};
        for (String[] row : rows) {
            if (row[1] != null && !row[1].isEmpty()) {
                b.append("<p>").append(row[0]).append("：").append(esc(row[1])).append("</p>");
            }
        }
        b.append("<img src=\"").append(esc(c.qrUrl)).append("\" width=\"180\" alt=\"QR\">");
        return page(c.name + "的名片", b.toString());
    }

    private static String page(String title, String body) {
        return "<!DOCTYPE html><html><head><meta charset=\"utf-8\">"
                + "<meta name=\"viewport\" content=\"width=device-width,initial-scale=1\"><title>" + esc(title)
                + "</title></head><body><h3>" + esc(title) + "</h3>" + body + "</body></html>";
    }

    private static String esc(String s) {
        return s == null ? "" : s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;").replace("\"", "&quot;");
    }

    private Media() {
    }
}
