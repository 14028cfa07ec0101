/*
 * An x7_2 request that carries an optional body and header map, turns the response bytes into a
 * String using the charset named in Content-Type, and hands that String to a StringListener.
 * Failures go to the UrlLoadErrorListener given to the super constructor. When w30.c() is true,
 * the body bytes are also passed to the logger before delivery.
 */
package ads.support;

import app.image.c8_2;
import app.image.f91;
import app.image.s8_2;
import app.image.u7_2;
import app.image.w30;
import app.image.x7_2;

import java.io.UnsupportedEncodingException;
import java.util.Collections;
import java.util.Map;

public final class StringRequest extends x7_2 {
    public final byte[] body;
    public final Map headers;
    public final StringListener listener;
    public final w30 logger;
    public final Object lock = new Object();

    public StringRequest(int method, String url, StringListener stringListener, UrlLoadErrorListener errorListener, byte[] body, Map headers, w30 loggerCallback) {
        super(method, url, errorListener);
        this.body = body;
        this.headers = headers;
        this.logger = loggerCallback;
        this.listener = stringListener;
    }

    @Override
    public final void c(Object response) {
        String text = (String) response;
        this.logger.getClass();
        // The body is logged only when w30.c() is true and the text is non-null, and a null text
        // still reaches the listener below.
        if (w30.c()) {
            if (text != null) {
                byte[] bytes = text.getBytes();
                this.logger.d("onNetworkResponseBody", new f91(5, bytes));
            }
        }
        StringListener stringListener;
        synchronized (this.lock) {
            stringListener = this.listener;
        }
        stringListener.a(text);
    }

    @Override
    public final Map zzl() {
        Map map = this.headers;
        // A missing header map is reported as an empty map, never null.
        return map == null ? Collections.emptyMap() : map;
    }

    @Override
    public final byte[] zzx() {
        byte[] data = this.body;
        return data == null ? null : data;
    }

    @Override
    public final c8_2 b(u7_2 response) {
        // ISO-8859-1 is used when no charset parameter is found.
        String charset = "ISO-8859-1";
        String headerName = "Content-Type";
        String paramSeparator = ";";
        String valueSeparator = "=";
        String charsetKey = "charset";
        try {
            byte[] data = response.b;
            Map map = response.c;
            if (map != null) {
                String contentType = (String) map.get(headerName);
                if (contentType != null) {
                    // Only the parts after the first semicolon are scanned, and the first trimmed
                    // part of the form charset=value wins. For example, text/html; charset=UTF-8
                    // splits into text/html and charset=UTF-8, so UTF-8 is used. Both the header
                    // name and the key are matched case-sensitively, so Charset=UTF-8 is ignored.
                    String[] params = contentType.split(paramSeparator, 0);
                    int i = 1;
                    while (true) {
                        if (i >= params.length) {
                            break;
                        }
                        String[] pair = params[i].trim().split(valueSeparator, 0);
                        // A part with no equals sign, or with more than one, splits into a length
                        // other than 2 and is skipped.
                        if (pair.length == 2) {
                            if (pair[0].equals(charsetKey)) {
                                charset = pair[1];
                                break;
                            }
                        }
                        i++;
                    }
                }
            }
            // The c8_2 pairs the decoded text with s8_2.b of the same response.
            return new c8_2(new String(data, charset), s8_2.b(response));
        } catch (UnsupportedEncodingException unused) {
            // An unknown charset name falls back to the platform default charset.
            return new c8_2(new String(response.b), s8_2.b(response));
        }
    }
}
