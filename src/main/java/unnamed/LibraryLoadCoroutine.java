/*
 * A suspend block with two jobs chosen by mode. Mode 0 loads a host's game library. It obtains the
 * client identity from an IdentityStore and fetches /api/v1/library through a client pinned to the
 * host fingerprint that presents the client certificate. The outcome becomes LibraryLoaded,
 * holding the games and an image client on the same pinned setup, or LibraryFailed with a message
 * for the user. Any other mode launches two SessionTask jobs on the stored scope. invoke first
 * builds a fresh instance through create, which copies first, second and mode and stores the
 * receiver as scope, then runs invokeSuspend on that copy.
 */
package unnamed;

import android.content.Context;

import io.ralmevel.punktfunk.kit.security.ClientIdentity;
import io.ralmevel.punktfunk.kit.security.IdentityStore;
import io.ralmevel.punktfunk.kit.security.IdentityStoreKt;
import io.ralmevel.punktfunk.kit.security.KnownHost;

import java.util.ArrayList;

public final class LibraryLoadCoroutine extends SuspendBlock implements Lambda2 {
    /**
     * Written by create with the receiver it is given. Only the session branch reads it, as the
     * scope to launch into.
     */
    public Object scope;
    /**
     * 0 expects first to be a KnownHost and second a Context. Any other value expects a TaskSource
     * and a TaskTarget.
     */
    public final int mode;
    public final Object first;
    public final Object second;

    public LibraryLoadCoroutine(Object first, Object second, CoroutineFrame frame, int mode) {
        super(2, frame);
        this.mode = mode;
        this.first = first;
        this.second = second;
    }

    @Override
    public final Object invoke(Object scope, Object frame) {
        // The two branches are identical. Each call builds a new instance through create, so
        // invoke never writes this instance's scope field.
        switch (this.mode) {
            case 0:
                return ((LibraryLoadCoroutine) create((CoroutineFrame) frame, (TaskScope) scope)).invokeSuspend(UnitValue.INSTANCE);
            default:
                return ((LibraryLoadCoroutine) create((CoroutineFrame) frame, (TaskScope) scope)).invokeSuspend(UnitValue.INSTANCE);
        }
    }

    @Override
    public final CoroutineFrame create(CoroutineFrame frame, Object obj) {
        switch (this.mode) {
            case 0: {
                // Passing a fixed mode keeps the copy on the same branch. The default branch
                // passes 1, so any nonzero mode becomes 1 in the copy.
                LibraryLoadCoroutine coroutine = new LibraryLoadCoroutine((KnownHost) this.first, (Context) this.second, frame, 0);
                coroutine.scope = obj;
                return coroutine;
            }
            default: {
                LibraryLoadCoroutine coroutine = new LibraryLoadCoroutine((TaskSource) this.first, (TaskTarget) this.second, frame, 1);
                coroutine.scope = obj;
                return coroutine;
            }
        }
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        LibraryLoadState state = null;
        switch (this.mode) {
            case 0: {
                KnownHost knownHost = (KnownHost) this.first;
                Utils.throwOnFailure(obj);
                Context context = (Context) this.second;
                Object identityResult;
                // Any exception while obtaining the identity is wrapped in FailureResult, and
                // below it is treated like a null identity, giving the re-pair message.
                try {
                    identityResult = IdentityStoreKt.obtainIdentity(new IdentityStore(context));
                } catch (Throwable th) {
                    identityResult = new FailureResult(th);
                }
                ClientIdentity clientIdentity = (ClientIdentity) (identityResult instanceof FailureResult ? null : identityResult);
                if (clientIdentity == null) {
                    state = new LibraryFailed("Identity unavailable — re-pair may be required.");
                } else {
                    String address = knownHost.getAddress();
                    String certPem = clientIdentity.getCertPem();
                    String privateKeyPem = clientIdentity.getPrivateKeyPem();
                    String expectedHostFingerprint = knownHost.getFpHex();
                    // Each getClass call throws NullPointerException if its value is null, so a
                    // missing address, certificate, key or fingerprint fails here before any
                    // client is built.
                    address.getClass();
                    certPem.getClass();
                    privateKeyPem.getClass();
                    expectedHostFingerprint.getClass();
                    FetchResult fetchResult;
                    // Each failure path sets fetchResult and leaves this labeled block to reach
                    // the result mapping below. A successful response leaves with break fetch only
                    // after the response is closed.
                    fetch: {
                        // With a blank fingerprint there is nothing to pin the host certificate
                        // to, so no request is sent and the user is told to connect once first.
                        if (TextUtil.isBlank(expectedHostFingerprint)) {
                            fetchResult = new FetchAuthRequired("Connect to this host once first — the library uses the identity created on pairing to authenticate.");
                        } else {
                            PinnedHttpClient httpClient;
                            try {
                                httpClient = TlsClients.pinnedClient(certPem, privateKeyPem, address, expectedHostFingerprint);
                            } catch (Exception e) {
                                fetchResult = new FetchError("Couldn't set up the secure connection: " + e.getMessage());
                                break fetch;
                            }
                            // Port 47990 is fixed, and the same baseUrl is handed to
                            // LibraryParser.parse along with the body text.
                            String baseUrl = "https://" + address + ":47990";
                            HttpRequest.Builder requestBuilder = new HttpRequest.Builder();
                            requestBuilder.url(baseUrl + "/api/v1/library");
                            HttpRequest request = requestBuilder.build();
                            // Any failure of the call, the response handling or closing ends up here.
                            Exception failure;
                            // Inside this block, an exception from executing the call, handling
                            // the response or closing it sets failure and breaks out to the single
                            // FetchError built after the block.
                            call: {
                                HttpResponse response;
                                try {
                                    response = new HttpCall(httpClient, request).execute();
                                } catch (Exception e) {
                                    failure = e;
                                    break call;
                                }
                                try {
                                    int code = response.code;
                                    // Status mapping: 200 parses the body, 401 asks the user to
                                    // pair, and any other code, for example 500, becomes a
                                    // FetchError that names it.
                                    if (code == 200) {
                                        HttpBody body = response.body;
                                        String text;
                                        if (body != null) {
                                            text = body.readText();
                                        } else {
                                            text = null;
                                        }
                                        // A missing body is parsed as an empty string rather than
                                        // passed as null.
                                        fetchResult = new FetchSuccess(LibraryParser.parse(text == null ? "" : text, baseUrl));
                                    } else if (code != 401) {
                                        fetchResult = new FetchError("The management API returned HTTP " + code + ".");
                                    } else {
                                        fetchResult = new FetchAuthRequired("The host didn't recognize this device. Pair with the host first — it authorizes paired clients by their certificate.");
                                    }
                                } catch (Throwable th) {
                                    // On a handling error, the response is closed with the error
                                    // attached and the error is rethrown. An Exception is then
                                    // caught as failure, while a Throwable that is not an
                                    // Exception propagates out of invokeSuspend.
                                    try {
                                        Closeables.closeFinally(response, th);
                                        throw th;
                                    } catch (Exception e) {
                                        failure = e;
                                        break call;
                                    }
                                }
                                try {
                                    // fetchResult is already set at this point. If close throws,
                                    // that result is discarded and overwritten by the
                                    // unreachable-host FetchError below.
                                    response.close();
                                    break fetch;
                                } catch (Exception e) {
                                    failure = e;
                                }
                            }
                            fetchResult = new FetchError("Couldn't reach the host's management API: " + failure.getMessage() + ". It binds the LAN by default, so check the host is updated and reachable.");
                        }
                    }
                    if (fetchResult instanceof FetchSuccess) {
                        ArrayList games = ((FetchSuccess) fetchResult).games;
                        // An empty game list is reported as a failure, so this block only builds
                        // LibraryLoaded with at least one game.
                        if (games.isEmpty()) {
                            state = new LibraryFailed("No games found on this host.");
                        } else {
                            // A second pinned client with the same identity, address and
                            // fingerprint is built for image requests. It is not inside a try, so
                            // an exception here leaves invokeSuspend.
                            PinnedHttpClient imageHttpClient = TlsClients.pinnedClient(clientIdentity.getCertPem(), clientIdentity.getPrivateKeyPem(), knownHost.getAddress(), knownHost.getFpHex());
                            Builder loaderBuilder = new Builder();
                            loaderBuilder.appContext = context.getApplicationContext();
                            loaderBuilder.defaults = ImageDefaults.DEFAULT;
                            loaderBuilder.callFactory = null;
                            loaderBuilder.options = new LoaderOptions();
                            // Wrapping the pinned client as an InitializedValue means the null
                            // check below takes the else branch, and the image client uses this
                            // client as its call factory.
                            loaderBuilder.callFactory = new InitializedValue(imageHttpClient);
                            Context appContext = loaderBuilder.appContext;
                            RequestDefaults defaults = loaderBuilder.defaults;
                            // The memory and disk caches are wrapped in SyncLazy around builder
                            // lambdas 0 and 1 rather than built here.
                            BuilderLambda memoryCacheFactory = new BuilderLambda(loaderBuilder, 0);
                            SyncLazy memoryCache = new SyncLazy(memoryCacheFactory);
                            BuilderLambda diskCacheFactory = new BuilderLambda(loaderBuilder, 1);
                            SyncLazy diskCache = new SyncLazy(diskCacheFactory);
                            InitializedValue callFactory = (InitializedValue) loaderBuilder.callFactory;
                            LazyValue callFactoryValue;
                            if (callFactory == null) {
                                FactoryLambda factory = new FactoryLambda(16);
                                callFactoryValue = new SyncLazy(factory);
                            } else {
                                callFactoryValue = callFactory;
                            }
                            // All five Services lists are the shared EmptyItems instance, so the
                            // image client gets no added entries in any of them.
                            EmptyItems emptyProviders = EmptyItems.INSTANCE;
                            Services services = new Services(emptyProviders, emptyProviders, emptyProviders, emptyProviders, emptyProviders);
                            state = new LibraryLoaded(games, new ImageClient(appContext, defaults, memoryCache, diskCache, callFactoryValue, services, loaderBuilder.options));
                        }
                    } else if (fetchResult instanceof FetchAuthRequired) {
                        state = new LibraryFailed(((FetchAuthRequired) fetchResult).message);
                    } else if (!(fetchResult instanceof FetchError)) {
                        Unreachable.fail();
                    } else {
                        state = new LibraryFailed(((FetchError) fetchResult).message);
                    }
                }
                return state;
            }
            default: {
                Utils.throwOnFailure(obj);
                TaskScope coroutineScope = (TaskScope) this.scope;
                TaskSource source = (TaskSource) this.first;
                TaskTarget target = (TaskTarget) this.second;
                // Two SessionTask jobs, variants 1 and 2, share the same source and target on one
                // scope. Only the second launch's return value becomes the block's result, and the
                // first job is not awaited here.
                Toolkit.launch(coroutineScope, null, new SessionTask(source, target, null, 1), 1);
                return Toolkit.launch(coroutineScope, null, new SessionTask(source, target, null, 2), 1);
            }
        }
    }
}
