// Stand-in for Material3's Typography (de2: display a-c, headline d-f, title g-i, body j-l, label m-o) and its local (fe2.a).
package unnamed;

public final class de2 {
    public final ha2 a = new ha2(57, 400), b = new ha2(45, 400), c = new ha2(36, 400), d = new ha2(32, 400),
            e = new ha2(28, 400), f = new ha2(24, 400), g = new ha2(22, 400), h = new ha2(16, 500),
            i = new ha2(14, 500), j = new ha2(16, 400), k = new ha2(14, 400), l = new ha2(12, 400),
            m = new ha2(14, 500), n = new ha2(12, 500), o = new ha2(11, 500);
}

final class fe2 {
    public static final LocalKey a = LocalKey.of(new de2());
}
