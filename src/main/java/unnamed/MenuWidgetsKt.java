package unnamed;

import io.ralmevel.punktfunk.MainActivity;

import java.util.List;

public abstract class MenuWidgetsKt {
    public static final List palette = cp.I(new uf[]{
            new uf(mk2.l(4287068917L), 0.3f, 0.26f, 0.16f, 0.1f, 1, 1, 0.0f, 0.62f, 0.55f),
            new uf(mk2.l(4282266552L), 0.78f, 0.68f, 0.13f, 0.14f, 1, 2, 2.4f, 0.68f, 0.58f),
            new uf(mk2.l(4288564428L), 0.16f, 0.82f, 0.12f, 0.09f, 2, 1, 4.1f, 0.52f, 0.42f),
            new uf(mk2.l(4281885403L), 0.72f, 0.14f, 0.1f, 0.08f, 1, 3, 1.2f, 0.48f, 0.4f)
    });

    public static final of1 panelShape = iz.d(24.0f, 6);

    public static final float spacer = 24f;

    public static final void drawArrowIcon(float size, ej0 composer, int changed) {
        composer.c0(88860429);
        int dirty = changed | 6;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            drawChar('↩', jf1.b, 26f, composer, 438, 0);
            size = 26f;
        } else {
            composer.V();
        }
        cp1 scope = composer.t();
        if (scope != null) {
            scope.d = new mh0(size, changed, 0);
        }
    }

    public static final void drawLabel(String text, j61 modifier, boolean showLeadingSpace, ej0 composer, int changed, int changed1) {
        composer.c0(-512671570);
        int dirty;
        if ((changed & 6) == 0) {
            dirty = (composer.f(text) ? 4 : 2) | changed;
        } else {
            dirty = changed;
        }
        int modifierDefault = changed1 & 2;
        j61 modifier2;
        if (modifierDefault != 0) {
            dirty |= 48;
            modifier2 = modifier;
        } else {
            modifier2 = modifier;
            dirty |= (composer.f(modifier) ? 32 : 16);
        }
        int spaceDefault = changed1 & 4;
        if (spaceDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= (composer.g(showLeadingSpace) ? 256 : 128);
        }
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            if (modifierDefault != 0) {
                modifier2 = g61.a;
            }
            if (spaceDefault != 0) {
                showLeadingSpace = true;
            }
            float horizontalPadding = showLeadingSpace ? spacer : 0.0f;
            ha2 style = ((de2) composer.j(fe2.a)).e;
            gf0 semiBold = gf0.l;
            long color = ip.c;
            p92.b(text, iz.R(modifier2, horizontalPadding, 18.0f, horizontalPadding, 10.0f), color, 0L, semiBold, null, 0L, null, 0L, 2, false, 1, 0, style, composer, dirty & 14 | 1573248, 24960, 110520);
        } else {
            composer.V();
        }
        cp1 scope = composer.t();
        if (scope != null) {
            scope.d = new nh0(text, modifier2, showLeadingSpace, changed, changed1);
        }
    }

    public static final void drawBadge(String text, j61 modifier, ej0 composer, int changed) {
        composer.c0(-1383714600);
        int dirty = ((changed & 6) == 0 ? changed | (composer.f(text) ? 4 : 2) : changed) | 48;
        j61 modifier2;
        if (composer.S(dirty & 1, (dirty & 19) != 18)) {
            vs1 shape = ws1.a();
            g61 emptyModifier = g61.a;
            j61 clipped = os0.l(emptyModifier, shape);
            long baseColor = ip.c;
            j61 container = iz.P(ps0.o(clipped, ip.b(0.08f, baseColor), cp.y), 12.0f, 7.0f);
            ci alignment = j3.p;
            dt1 rowPolicy = ct1.a(os0.a, alignment, composer, 48);
            int compositeKey = Long.hashCode(composer.T);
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
            Integer keyHash = compositeKey;
            wa2.i(cs.g, composer, keyHash);
            wa2.h(composer, cs.h);
            wa2.i(cs.d, composer, materialized);
            wo0 icon = jw.D();
            long tint = ip.b(0.75f, baseColor);
            mo0.a(icon, null, g02.g(emptyModifier, 16.0f), tint, composer, 3504, 0);
            cy.g(composer, g02.k(emptyModifier, 7.0f));
            ha2 style = ((de2) composer.j(fe2.a)).n;
            p92.b(text, null, ip.b(0.75f, baseColor), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, dirty & 14 | 384, 24576, 114682);
            composer.p(true);
            modifier2 = emptyModifier;
        } else {
            composer.V();
            modifier2 = modifier;
        }
        cp1 scope = composer.t();
        if (scope != null) {
            scope.d = new zm(text, modifier2, changed);
        }
    }

    public static final void drawSpinner(j61 modifier, ej0 composer, int changed) {
        composer.c0(219408012);
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            bq0 sweepStart = zd.k(zd.S(0, composer), 0.0f, 6.2831855f, h41.D(h41.M(96000, 2, f60.b), 4), composer, 28728, 0);
            boolean sweepChanged = composer.f(sweepStart);
            Object cached = composer.P();
            if (sweepChanged || cached == js.a) {
                cached = new xg0(sweepStart, 2);
                composer.k0(cached);
            }
            cg0 drawScope = (cg0) cached;
            iz.a(6, drawScope, composer, modifier);
        } else {
            composer.V();
        }
        cp1 scope = composer.t();
        if (scope != null) {
            scope.d = new pj(modifier, changed, 1);
        }
    }

    public static final void drawChar(char glyph, long color, float size, ej0 composer, int changed, int changed1) {
        composer.c0(-741959520);
        int dirty;
        if ((changed & 6) == 0) {
            Object previous = composer.H();
            int glyphBits;
            if (previous instanceof Character && glyph == ((Character) previous).charValue()) {
                glyphBits = 2;
            } else {
                composer.l0(glyph);
                glyphBits = 4;
            }
            dirty = glyphBits | changed;
        } else {
            dirty = changed;
        }
        if ((changed & 48) == 0) {
            dirty |= composer.e(color) ? 32 : 16;
        }
        int sizeDefault = changed1 & 4;
        if (sizeDefault != 0) {
            dirty |= 384;
        } else if ((changed & 384) == 0) {
            dirty |= composer.c(size) ? 256 : 128;
        }
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            if (sizeDefault != 0) {
                size = 26.0f;
            }
            j61 iconBox = ps0.o(os0.l(g02.g(g61.a, size), ws1.a), color, cp.y);
            o41 wrapper = qj.d(j3.j, false);
            int uniqueId = Long.hashCode(composer.T);
            qi1 processedImpl = composer.l();
            j61 materialized = iz.J(composer, iconBox);
            ds.c_2.getClass();
            ws nodeFactory = cs.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            wa2.i(cs.f, composer, wrapper);
            wa2.i(cs.e, composer, processedImpl);
            Integer keyHash = uniqueId;
            wa2.i(cs.g, composer, keyHash);
            wa2.h(composer, cs.h);
            wa2.i(cs.d, composer, materialized);
            String label = String.valueOf(glyph);
            long textColor = ip.c;
            gf0 semiBold = gf0.l;
            p92.b(label, null, textColor, ma2.f(0.52f * size, 4294967296L), semiBold, null, 0L, new p62(3), 0L, 0, false, 0, 0, null, composer, 1573248, 0, 261034);
            composer.p(true);
        } else {
            composer.V();
        }
        cp1 scope = composer.t();
        if (scope != null) {
            scope.d = new oh0(glyph, color, size, changed, changed1);
        }
    }

    public static final void drawContainer(j61 modifier, ej0 composer, int changed) {
        composer.c0(-544119120);
        if (composer.S(changed & 1, (changed & 3) != 2)) {
            Object cached = composer.P();
            if (cached == js.a) {
                cached = new y40(7);
                composer.k0(cached);
            }
            cg0 trimPath = (cg0) cached;
            iz.a(54, trimPath, composer, modifier);
        } else {
            composer.V();
        }
        cp1 scope = composer.t();
        if (scope != null) {
            scope.d = new pj(modifier, changed, 2);
        }
    }

    public static final void drawItemList(List items, j61 modifier, rl0 highlightColor, ej0 composer, int changed) {
        qm0 backgroundShape = cp.y;
        ci alignment = j3.p;
        composer.c0(-1903231853);
        int dirty = changed | (composer.h(items) ? 4 : 2) | 48;
        j61 modifier2;
        if (composer.S(dirty & 1, (dirty & 147) != 146)) {
            Object localContext = composer.j(f6.b);
            MainActivity activity = localContext instanceof MainActivity ? (MainActivity) localContext : null;
            boolean gamepadMode;
            if (activity != null) {
                gamepadMode = (Boolean) activity.gamepadMode.getValue();
            } else {
                gamepadMode = true;
            }
            vs1 shape = ws1.a();
            g61 emptyModifier = g61.a;
            j61 listContainer = iz.P(d6.v(highlightColor != null ? ps0.o(fj.v(os0.l(emptyModifier, shape), highlightColor), mk2.k(1075057194), backgroundShape) : ps0.o(os0.l(emptyModifier, shape), mk2.l(2350125610L), backgroundShape), 1.0f, ip.b(0.14f, ip.c), shape), 16.0f, 10.0f);
            dt1 rowPolicy = ct1.a(new de(11.0f, true, new c(3)), alignment, composer, 54);
            int compositeKey = Long.hashCode(composer.T);
            qi1 localMap = composer.l();
            j61 materialized = iz.J(composer, listContainer);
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
            Integer keyHash = compositeKey;
            wa2.i(cs.g, composer, keyHash);
            wa2.h(composer, cs.h);
            wa2.i(cs.d, composer, materialized);
            composer.a0(-547790944);
            for (ai0 item : (List<ai0>) items) {
                rf0 onClick = item.d;
                char hintChar = item.a;
                j61 itemContainer = onClick != null ? iz.P(iz.u(os0.l(emptyModifier, ws1.a()), false, null, onClick, 15), 4.0f, 5.0f) : emptyModifier;
                dt1 itemPolicy = ct1.a(os0.a, alignment, composer, 48);
                int itemKey = Long.hashCode(composer.T);
                qi1 itemLocals = composer.l();
                j61 itemMaterialized = iz.J(composer, itemContainer);
                ds.c_2.getClass();
                ws itemFactory = cs.b;
                composer.e0();
                if (composer.S) {
                    composer.k(itemFactory);
                } else {
                    composer.n0();
                }
                wa2.i(cs.f, composer, itemPolicy);
                wa2.i(cs.e, composer, itemLocals);
                Integer itemKeyHash = itemKey;
                wa2.i(cs.g, composer, itemKeyHash);
                wa2.h(composer, cs.h);
                wa2.i(cs.d, composer, itemMaterialized);
                if (item.f) {
                    composer.a0(-2120414674);
                    drawDot(0.0f, composer, 0);
                    composer.p(false);
                } else if (!item.e && (gamepadMode || hintChar != 'A')) {
                    if (!gamepadMode && hintChar == 'B') {
                        composer.a0(-2120409688);
                        drawArrowIcon(0.0f, composer, 0);
                        composer.p(false);
                    } else {
                        composer.a0(-2120408383);
                        drawChar(item.a, item.b, 0.0f, composer, 0, 4);
                        composer.p(false);
                    }
                } else {
                    composer.a0(-2120411894);
                    drawDivider(0.0f, composer, 0);
                    composer.p(false);
                }
                cy.g(composer, g02.k(emptyModifier, 6.0f));
                String label = item.c;
                ha2 style = ((de2) composer.j(fe2.a)).m;
                p92.b(label, null, ip.b(0.9f, ip.c), 0L, null, null, 0L, null, 0L, 0, false, 1, 0, style, composer, 384, 27648, 106490);
                composer.p(true);
            }
            modifier2 = emptyModifier;
            composer.p(false);
            composer.p(true);
        } else {
            composer.V();
            modifier2 = modifier;
        }
        cp1 scope = composer.t();
        if (scope != null) {
            scope.d = new v1(items, modifier2, highlightColor, changed, 6);
        }
    }

    public static final void drawDivider(float size, ej0 composer, int changed) {
        composer.c0(1610997784);
        int dirty = changed | 6;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            g61 emptyModifier = g61.a;
            j61 sized = g02.g(emptyModifier, 26.0f);
            vs1 shape = ws1.a;
            j61 dividerContainer = ps0.o(os0.l(sized, shape), jf1.a, cp.y);
            o41 wrapper = qj.d(j3.j, false);
            int uniqueId = Long.hashCode(composer.T);
            qi1 processedImpl = composer.l();
            j61 materialized = iz.J(composer, dividerContainer);
            ds.c_2.getClass();
            ws nodeFactory = cs.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            wa2.i(cs.f, composer, wrapper);
            wa2.i(cs.e, composer, processedImpl);
            Integer keyHash = uniqueId;
            wa2.i(cs.g, composer, keyHash);
            wa2.h(composer, cs.h);
            wa2.i(cs.d, composer, materialized);
            qj.a(d6.v(os0.l(g02.g(emptyModifier, 11.96f), shape), 2.0f, ip.c, shape), composer, 0);
            composer.p(true);
            size = 26.0f;
        } else {
            composer.V();
        }
        cp1 scope = composer.t();
        if (scope != null) {
            scope.d = new mh0(size, changed, 1);
        }
    }

    public static final void drawDot(float size, ej0 composer, int changed) {
        composer.c0(-392793539);
        int dirty = changed | 6;
        if (composer.S(dirty & 1, (dirty & 3) != 2)) {
            g61 emptyModifier = g61.a;
            j61 dotContainer = g02.g(emptyModifier, 26.0f);
            o41 wrapper = qj.d(j3.j, false);
            int uniqueId = Long.hashCode(composer.T);
            qi1 processedImpl = composer.l();
            j61 materialized = iz.J(composer, dotContainer);
            ds.c_2.getClass();
            ws nodeFactory = cs.b;
            composer.e0();
            if (composer.S) {
                composer.k(nodeFactory);
            } else {
                composer.n0();
            }
            wa2.i(cs.f, composer, wrapper);
            wa2.i(cs.e, composer, processedImpl);
            Integer keyHash = uniqueId;
            wa2.i(cs.g, composer, keyHash);
            wa2.h(composer, cs.h);
            wa2.i(cs.d, composer, materialized);
            qj.a(d6.v(os0.l(g02.h(emptyModifier, 19.24f, 11.96f), ws1.a()), 1.6f, ip.b(0.85f, ip.c), ws1.a()), composer, 0);
            composer.p(true);
            size = 26.0f;
        } else {
            composer.V();
        }
        cp1 scope = composer.t();
        if (scope != null) {
            scope.d = new mh0(size, changed, 2);
        }
    }
}
