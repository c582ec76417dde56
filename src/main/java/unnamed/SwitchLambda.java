package unnamed;

public final class SwitchLambda implements gg0 {
    public final int kind;
    public final Object payload;
    public final Object context;

    public SwitchLambda(int kind, Object payload, Object context) {
        this.kind = kind;
        this.payload = payload;
        this.context = context;
    }

    public SwitchLambda(cr context, qu1 payload) {
        this.kind = 5;
        this.context = context;
        this.payload = payload;
    }

    @Override
    public final Object h(Object value, Object changed) {
        int kind = this.kind;
        tm empty = js.a;
        g61 modifier = g61.a;
        Object unit = qe2.a;
        Object context = this.context;
        Object payload = this.payload;

        switch (kind) {
            case 0: {
                ej0 composer = (ej0) value;
                int dirty = ((Number) changed).intValue();
                String text = (String) payload;
                if (composer.S(dirty & 1, (dirty & 3) != 2)) {
                    boolean textChanged = composer.f(text);
                    Object cached = composer.P();
                    if (textChanged || cached == empty) {
                        cached = new oh(text, 0);
                        composer.k0(cached);
                    }
                    j61 video = dx1.a(modifier, false, (cg0) cached);
                    cr content = (cr) context;
                    o41 measurePolicy = qj.d(j3.f, false);
                    int compositeKey = cp.z(composer);
                    qi1 localMap = composer.l();
                    j61 materialized = iz.J(composer, video);
                    ds.c_2.getClass();
                    ws nodeFactory = cs.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    wa2.i(cs.f, composer, measurePolicy);
                    wa2.i(cs.e, composer, localMap);
                    db setCompositeKey = cs.g;
                    if (composer.S || !ps0.l(composer.P(), compositeKey)) {
                        ta0.q(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    wa2.i(cs.d, composer, materialized);
                    content.h(composer, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 1: {
                ej0 composer = (ej0) value;
                int dirty = ((Number) changed).intValue();
                if (composer.S(dirty & 1, (dirty & 3) != 2)) {
                    j61 container = iz.N(g02.a(modifier, fl.c, fl.d), (mf1) payload);
                    tj1 arrangement = os0.c_2;
                    ci alignment = j3.p;
                    hg0 column = (hg0) context;
                    dt1 rowPolicy = ct1.a(arrangement, alignment, composer, 54);
                    int compositeKey = cp.z(composer);
                    qi1 localMap = composer.l();
                    j61 materialized = iz.J(composer, container);
                    ds.c_2.getClass();
                    ws nodeFactory = cs.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    wa2.i(cs.f, composer, rowPolicy);
                    wa2.i(cs.e, composer, localMap);
                    db setCompositeKey = cs.g;
                    if (composer.S || !ps0.l(composer.P(), compositeKey)) {
                        ta0.q(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    wa2.i(cs.d, composer, materialized);
                    column.f(ft1.a, composer, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 2: {
                ej0 composer = (ej0) value;
                int dirty = ((Number) changed).intValue();
                if (composer.S(dirty & 1, (dirty & 3) != 2)) {
                    p92.a(((de2) payload).j, (cr) context, composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 3: {
                ej0 composer = (ej0) value;
                int dirty = ((Number) changed).intValue();
                w22 progress = (w22) payload;
                if (composer.S(dirty & 1, (dirty & 3) != 2)) {
                    j61 indicator = iz.H(modifier, "indicator");
                    boolean progressChanged = composer.f(progress);
                    Object cached = composer.P();
                    if (progressChanged || cached == empty) {
                        cached = new xg0(progress, 5);
                        composer.k0(cached);
                    }
                    j61 drawScope = d6.J(indicator, (cg0) cached);
                    h91 colors = (h91) context;
                    qj.a(ps0.o(drawScope, colors.c, jz1.a(mk2.r, composer)), composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 4: {
                ej0 composer = (ej0) value;
                int dirty = ((Number) changed).intValue();
                if (composer.S(dirty & 1, (dirty & 3) != 2)) {
                    j61 indicator = os0.l(iz.H(modifier, "indicatorRipple"), (ez1) payload);
                    d41 state = (d41) context;
                    qj.a(kp0.a(indicator, state, ls1.a(0.0f, 7, false)), composer, 0);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 5: {
                ej0 composer = (ej0) value;
                int dirty = ((Number) changed).intValue();
                if (composer.S(dirty & 1, (dirty & 3) != 2)) {
                    cr content = (cr) context;
                    qu1 clickAction = (qu1) payload;
                    o41 measurePolicy = qj.d(j3.f, false);
                    int compositeKey = cp.z(composer);
                    qi1 localMap = composer.l();
                    j61 materialized = iz.J(composer, modifier);
                    ds.c_2.getClass();
                    ws nodeFactory = cs.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    wa2.i(cs.f, composer, measurePolicy);
                    wa2.i(cs.e, composer, localMap);
                    db setCompositeKey = cs.g;
                    if (composer.S || !ps0.l(composer.P(), compositeKey)) {
                        ta0.q(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    wa2.i(cs.d, composer, materialized);
                    content.f(clickAction, composer, 6);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
            case 6: {
                ej0 composer = (ej0) value;
                int dirty = ((Number) changed).intValue();
                if (composer.S(dirty & 1, (dirty & 3) != 2)) {
                    ((hg0) payload).f((y72) context, composer, 6);
                } else {
                    composer.V();
                }
                return unit;
            }
            default: {
                ej0 composer = (ej0) value;
                int dirty = ((Number) changed).intValue();
                if (composer.S(dirty & 1, (dirty & 3) != 2)) {
                    q81 onClick = (q81) payload;
                    Object cached = composer.P();
                    if (cached == empty) {
                        cached = new ga(onClick, 25);
                        composer.k0(cached);
                    }
                    j61 boxModifier = zc1.s(modifier, (cg0) cached);
                    cr content = (cr) context;
                    o41 measurePolicy = qj.d(j3.f, false);
                    int compositeKey = cp.z(composer);
                    qi1 localMap = composer.l();
                    j61 materialized = iz.J(composer, boxModifier);
                    ds.c_2.getClass();
                    ws nodeFactory = cs.b;
                    composer.e0();
                    if (composer.S) {
                        composer.k(nodeFactory);
                    } else {
                        composer.n0();
                    }
                    wa2.i(cs.f, composer, measurePolicy);
                    wa2.i(cs.e, composer, localMap);
                    db setCompositeKey = cs.g;
                    if (composer.S || !ps0.l(composer.P(), compositeKey)) {
                        ta0.q(compositeKey, composer, compositeKey, setCompositeKey);
                    }
                    wa2.i(cs.d, composer, materialized);
                    content.h(composer, 0);
                    composer.p(true);
                } else {
                    composer.V();
                }
                return unit;
            }
        }
    }
}
