package unnamed;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.fail;

import android.graphics.drawable.Drawable;
import com.sun.net.httpserver.HttpsConfigurator;
import com.sun.net.httpserver.HttpsExchange;
import com.sun.net.httpserver.HttpsParameters;
import com.sun.net.httpserver.HttpsServer;
import io.ralmevel.punktfunk.kit.security.ClientIdentity;
import io.ralmevel.punktfunk.kit.security.KnownHost;
import java.awt.image.BufferedImage;
import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.math.BigInteger;
import java.net.InetSocketAddress;
import java.nio.charset.StandardCharsets;
import java.security.KeyFactory;
import java.security.KeyPair;
import java.security.KeyPairGenerator;
import java.security.KeyStore;
import java.security.cert.Certificate;
import java.security.cert.CertificateFactory;
import java.security.cert.X509Certificate;
import java.security.spec.PKCS8EncodedKeySpec;
import java.util.Base64;
import java.util.Collections;
import java.util.Date;
import javax.imageio.ImageIO;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLParameters;
import javax.net.ssl.TrustManager;
import javax.net.ssl.X509TrustManager;
import kotlin.LazyKt;
import kotlin.Unit;
import org.bouncycastle.asn1.x500.X500Name;
import org.bouncycastle.cert.jcajce.JcaX509v3CertificateBuilder;
import org.bouncycastle.operator.jcajce.JcaContentSignerBuilder;
import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class NetworkTest {
    private static final ClientIdentity CLIENT = identity();
    private static final ClientIdentity HOST = identity();
    private HttpsServer server;
    private String base;

    /** An HTTPS server on 127.0.0.1 with the HOST certificate that answers only the CLIENT certificate. */
    @Before
    public void startServer() throws Exception {
        char[] pw = "test".toCharArray();
        KeyStore store = KeyStore.getInstance("PKCS12");
        store.load(null, null);
        store.setKeyEntry("host", KeyFactory.getInstance("RSA").generatePrivate(new PKCS8EncodedKeySpec(der(HOST.getPrivateKeyPem()))),
                pw, new Certificate[] {cert(HOST)});
        KeyManagerFactory kmf = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
        kmf.init(store, pw);
        SSLContext ssl = SSLContext.getInstance("TLS");
        ssl.init(kmf.getKeyManagers(), new TrustManager[] {new X509TrustManager() {
            @Override
            public void checkClientTrusted(X509Certificate[] chain, String authType) {
                assertNotNull(chain);
            }

            @Override
            public void checkServerTrusted(X509Certificate[] chain, String authType) {
                throw new UnsupportedOperationException();
            }

            @Override
            public X509Certificate[] getAcceptedIssuers() {
                return new X509Certificate[0];
            }
        }}, null);
        server = HttpsServer.create(new InetSocketAddress("127.0.0.1", 0), 0);
        server.setHttpsConfigurator(new HttpsConfigurator(ssl) {
            @Override
            public void configure(HttpsParameters params) {
                SSLParameters p = ssl.getDefaultSSLParameters();
                p.setNeedClientAuth(true);
                params.setSSLParameters(p);
            }
        });
        X509Certificate client = cert(CLIENT);
        server.createContext("/", exchange -> {
            boolean known = client.equals(((HttpsExchange) exchange).getSSLSession().getPeerCertificates()[0]);
            byte[] body = !known ? new byte[0] : exchange.getRequestURI().getPath().endsWith(".png") ? png() : "hello".getBytes(StandardCharsets.UTF_8);
            exchange.sendResponseHeaders(known ? 200 : 401, body.length == 0 ? -1 : body.length);
            exchange.getResponseBody().write(body);
            exchange.close();
        });
        server.start();
        base = "https://127.0.0.1:" + server.getAddress().getPort();
    }

    @After
    public void stopServer() {
        server.stop(0);
    }

    @Test
    public void pinnedClientReachesTheHostWithItsFingerprintAndPresentsTheClientCertificate() throws Exception {
        HttpResponse response = get(pinned(TlsClients.fingerprint(cert(HOST))), "/api");
        assertEquals(200, response.code);
        assertEquals("hello", response.body.readText());
        response.close();
    }

    @Test
    public void pinnedClientRefusesAHostWithAnotherFingerprint() throws Exception {
        try {
            get(pinned(TlsClients.fingerprint(cert(CLIENT))), "/api").close();
            fail("a host with another certificate was accepted");
        } catch (IOException expected) {
            assertNotNull(expected);
        }
    }

    @Test
    public void imageClientDecodesAnImageFetchedThroughThePinnedClient() throws Exception {
        ImageClient images = new ImageClient(RuntimeEnvironment.getApplication(), ImageDefaults.DEFAULT,
                LazyKt.lazyOf(new MemoryCacheStore(1 << 20)), LazyKt.lazyOf(null), LazyKt.lazyOf(pinned(TlsClients.fingerprint(cert(HOST)))),
                new Services(EMPTY, EMPTY, EMPTY, EMPTY, EMPTY), new LoaderOptions());
        Drawable cover = images.load(base + "/api/v1/covers/1.png");
        assertEquals(3, cover.getIntrinsicWidth());
        assertEquals(2, cover.getIntrinsicHeight());
    }

    @Test
    public void contentBodyDecodesByTheCharsetParameter() throws Exception {
        byte[] latin1 = "caf\u00e9".getBytes(StandardCharsets.ISO_8859_1);
        ContentBody body = new ContentBody() {
            final ByteSource source = new BufferedSourceImpl(IoUtils.source(new ByteArrayInputStream(latin1)));

            @Override
            public ContentType contentType() {
                return ContentType.parse("text/plain; format=flowed; charset=ISO-8859-1");
            }

            @Override
            public ByteStream byteStream() {
                return new ByteStream(new ByteArrayInputStream(latin1));
            }

            @Override
            public long contentLength() {
                return latin1.length;
            }

            @Override
            public ByteSource source() {
                return source;
            }
        };
        assertEquals("caf\u00e9", body.readString());
    }

    @Test
    public void libraryLoadAsksForAConnectionFirstWhenNoFingerprintIsRecorded() {
        Object state = new LibraryLoadCoroutine(new KnownHost("127.0.0.1", 47989, "Test host"),
                RuntimeEnvironment.getApplication(), null, 0).invokeSuspend(Unit.INSTANCE);
        assertEquals("Connect to this host once first \u2014 the library uses the identity created on pairing to authenticate.",
                ((LibraryFailed) state).message);
    }

    private static final java.util.List<Object> EMPTY = Collections.emptyList();

    private static PinnedHttpClient pinned(String fpHex) {
        return TlsClients.pinnedClient(CLIENT.getCertPem(), CLIENT.getPrivateKeyPem(), "127.0.0.1", fpHex);
    }

    private HttpResponse get(PinnedHttpClient client, String path) throws IOException {
        return new HttpCall(client, new HttpRequest.Builder().url(base + path).build()).execute();
    }

    /** A self-signed RSA identity in the app's PEM format. */
    private static ClientIdentity identity() {
        try {
            KeyPairGenerator generator = KeyPairGenerator.getInstance("RSA");
            generator.initialize(2048);
            KeyPair keys = generator.generateKeyPair();
            X500Name name = new X500Name("CN=test");
            long now = System.currentTimeMillis();
            byte[] cert = new JcaX509v3CertificateBuilder(name, BigInteger.valueOf(now), new Date(now - 60_000L), new Date(now + 86_400_000L),
                    name, keys.getPublic()).build(new JcaContentSignerBuilder("SHA256withRSA").build(keys.getPrivate())).getEncoded();
            return new ClientIdentity(pem("CERTIFICATE", cert), pem("PRIVATE KEY", keys.getPrivate().getEncoded()));
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    private static String pem(String type, byte[] der) {
        return "-----BEGIN " + type + "-----\n" + Base64.getMimeEncoder().encodeToString(der) + "\n-----END " + type + "-----\n";
    }

    private static byte[] der(String pem) {
        return Base64.getMimeDecoder().decode(pem.replaceAll("-----[A-Z ]+-----", ""));
    }

    private static X509Certificate cert(ClientIdentity identity) throws IOException {
        try {
            return (X509Certificate) CertificateFactory.getInstance("X.509").generateCertificate(new ByteArrayInputStream(der(identity.getCertPem())));
        } catch (java.security.cert.CertificateException e) {
            throw new IOException(e);
        }
    }

    private static byte[] png() throws IOException {
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        ImageIO.write(new BufferedImage(3, 2, BufferedImage.TYPE_INT_RGB), "png", out);
        return out.toByteArray();
    }
}
