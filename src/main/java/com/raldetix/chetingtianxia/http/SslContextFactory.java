/*
 * Builds a TLS SSLContext whose trust managers come from a BKS keystore loaded from a raw app
 * resource, so server certificates are checked against that store and not the system set. Each
 * getSslSocket call rebuilds the context and overwrites the field.
 */
package com.raldetix.chetingtianxia.http;

import com.raldetix.chetingtianxia.R;
import com.raldetix.chetingtianxia.app.App;
import com.raldetix.chetingtianxia.util.LogUtils;

import java.io.InputStream;
import java.security.KeyStore;

import javax.net.ssl.SSLContext;
import javax.net.ssl.TrustManagerFactory;

class SslContextFactory {

    private SSLContext sslContext = null;

    private static final String CLIENT_TRUST_KEYSTORE = "BKS";

    private static final String CLIENT_TRUST_PASSWORD = "changeit";

    //信任证书        CA/X509
    private static final String CLIENT_TRUST_MANAGER = "X509";

    //SSL安全协议版本
    // TLS（Transport Layer Security 传输层安全协议）
    // SSL（Security Sockets Layer 安全套接层）
    private static final String CLIENT_AGREEMENT = "TLS";

    SSLContext getSslSocket() {
        try {
            sslContext = SSLContext.getInstance(CLIENT_AGREEMENT);
            TrustManagerFactory trustManagerFactory = TrustManagerFactory.getInstance(CLIENT_TRUST_MANAGER);
            KeyStore keyStore = KeyStore.getInstance(CLIENT_TRUST_KEYSTORE);
            try (InputStream inputStream =
                         App.getInstance().getResources().openRawResource(R.raw.keep)) {
                // Try-with-resources closes the stream even when load throws, for example on a
                // wrong password or keystore format.
                keyStore.load(inputStream, CLIENT_TRUST_PASSWORD.toCharArray());
            }
            trustManagerFactory.init(keyStore);
            // Null key managers mean no client certificate is offered, and a null SecureRandom
            // lets the platform use its default.
            sslContext.init(null, trustManagerFactory.getTrustManagers(), null);
        } catch (Exception e) {
            // Only the message is logged. If getInstance threw, the field keeps what an earlier
            // call left, which is null on the first call. A later failure returns the new context
            // before its init completed.
            LogUtils.e("SslContextFactory", e.getMessage());
        }
        return sslContext;
    }

}
