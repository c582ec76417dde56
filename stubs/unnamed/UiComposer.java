// Stand-in for the Compose runtime's Composer (ComposerImpl) together with its composition and recomposer:
// groups matched by key and position keep their slots and node between passes; every pass runs the root again.
package unnamed;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.view.ViewGroup;
import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Collections;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Objects;
import java.util.Set;
import kotlin.jvm.functions.Function2;
import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.SupervisorKt;

public class UiComposer extends GroupComposer {
    static final int NODE_KEY = 125, PROVIDER_KEY = 201;
    static final List<UiComposer> LIVE = new ArrayList<>();
    static boolean scheduled;
    static final ThreadLocal<UiComposer> COMPOSING = new ThreadLocal<>();

    public boolean inserting;
    public long compoundKeyHash;
    public long compoundKey;

    final Context context;
    final UiNode rootNode = new UiNode();
    final CoroutineScope effectScope;
    Object content;
    Group root = new Group(0, null, null);
    Group current;
    LocalValueMap locals = LocalValueMap.EMPTY;
    final ArrayDeque<LocalValueMap> localStack = new ArrayDeque<>();
    final List<RememberObserver> remembered = new ArrayList<>(), forgotten = new ArrayList<>();
    boolean composing, dirty;
    public int passes;
    /** States read in the last pass (published at its end) and in the running one. */
    volatile Set<Object> reads = Collections.emptySet();
    Set<Object> readsNow;

    /** A composition whose top-level node views go into root (may be null). */
    public UiComposer(Context context, ViewGroup root) {
        this.context = context;
        rootNode.context = context;
        rootNode.view = root;
        this.root.node = rootNode;
        effectScope = CoroutineScopeKt.CoroutineScope(SupervisorKt.SupervisorJob(null).plus(Dispatchers.getMain()));
    }

    public Context getContext() { return context; }
    public void setContent(Object content) { this.content = content; }

    /** Joins the set of compositions that state writes recompose, then composes. */
    public void activate() {
        synchronized (LIVE) {
            if (!LIVE.contains(this)) LIVE.add(this);
        }
        compose();
    }

    /** Called when state changed: the compositions that read it recompose once, on the main looper. */
    public static void stateChanged(Object state) {
        boolean any = false;
        synchronized (LIVE) {
            for (UiComposer c : LIVE) {
                if (c.composing || c.reads.contains(state)) any = c.dirty = true;
            }
        }
        if (any) scheduleRecompose();
    }

    /** Notes that the composition running on this thread read state. */
    static void recordRead(Object state) {
        UiComposer c = COMPOSING.get();
        if (c != null) c.readsNow.add(state);
    }

    /** Schedules one recomposition of the dirty live compositions on the main looper. */
    public static void scheduleRecompose() {
        synchronized (LIVE) {
            if (scheduled) return;
            scheduled = true;
        }
        // One message on the main looper runs the pass, where Compose's recomposer waits for the
        // next frame of its frame clock.
        new Handler(Looper.getMainLooper()).post(UiComposer::recomposeNow);
    }

    /** Runs the pending recompositions now (main thread). */
    public static void recomposeNow() {
        List<UiComposer> all = new ArrayList<>();
        synchronized (LIVE) {
            scheduled = false;
            for (UiComposer c : LIVE) {
                if (c.dirty) all.add(c);
                c.dirty = false;
            }
        }
        for (UiComposer c : all) c.compose();
    }

    /** One pass: runs the content from the root. */
    @SuppressWarnings("unchecked")
    public void compose() {
        if (composing || content == null) return;
        composing = true;
        UiComposer outer = COMPOSING.get();
        COMPOSING.set(this);
        readsNow = Collections.newSetFromMap(new IdentityHashMap<>());
        try {
            passes++;
            current = root;
            localStack.clear();
            locals = LocalValueMap.EMPTY;
            setKeyHash(0);
            begin(root);
            ((Function2<Object, Object, Object>) content).invoke(this, 0);
            while (current != root) endCurrent();
            endCurrent();
            reads = readsNow;
        } finally {
            composing = false;
            COMPOSING.set(outer);
        }
        dispatchObservers();
    }

    /** Leaves the composition: every group is dropped, effects disposed, views removed. */
    public void dispose() {
        synchronized (LIVE) {
            LIVE.remove(this);
        }
        for (Group g : root.children) drop(g);
        root = new Group(0, null, null);
        root.node = rootNode;
        dispatchObservers();
    }

    void dispatchObservers() {
        List<RememberObserver> f = new ArrayList<>(forgotten), r = new ArrayList<>(remembered);
        forgotten.clear();
        remembered.clear();
        for (int i = f.size() - 1; i >= 0; i--) f.get(i).onForgotten();
        for (RememberObserver o : r) o.onRemembered();
    }

    // ---- groups ----

    static final class Group {
        final int key;
        final Object dataKey;
        final Group parent;
        ArrayList<Group> children = new ArrayList<>(), next;
        final ArrayList<Object> slots = new ArrayList<>();
        int cursor;
        boolean fresh = true, claimed;
        long hash;
        UiNode node;
        RestartScope scope;

        Group(int key, Object dataKey, Group parent) {
            this.key = key;
            this.dataKey = dataKey;
            this.parent = parent;
        }
    }

    void begin(Group g) {
        g.next = new ArrayList<>();
        g.cursor = 0;
        for (Group c : g.children) c.claimed = false;
        current = g;
        setInserting(g.fresh);
    }

    Group start(int key, Object dataKey) {
        Group p = current, g = null;
        for (Group c : p.children) {
            if (!c.claimed && c.key == key && Objects.equals(c.dataKey, dataKey)) {
                g = c;
                break;
            }
        }
        if (g == null) g = new Group(key, dataKey, p);
        g.claimed = true;
        p.next.add(g);
        g.hash = Long.rotateLeft(p.hash, 3) ^ key ^ (dataKey == null ? 0 : dataKey.hashCode());
        setKeyHash(g.hash);
        begin(g);
        return g;
    }

    void endCurrent() {
        Group g = current;
        for (Group c : g.children) {
            if (!c.claimed) drop(c);
        }
        g.children = g.next;
        g.next = null;
        g.fresh = false;
        if (g.node != null) syncViews(g);
        if (g.parent != null) {
            current = g.parent;
            setInserting(current.fresh);
            setKeyHash(current.hash);
        }
    }

    void drop(Group g) {
        for (Object v : g.slots) {
            if (v instanceof RememberObserver) forgotten.add((RememberObserver) v);
        }
        for (Group c : g.children) drop(c);
        if (g.node != null) g.node.remove();
    }

    void setInserting(boolean value) {
        inserting = value;
    }

    void setKeyHash(long value) {
        compoundKeyHash = value;
        compoundKey = value;
    }

    /** Puts the views of the node children of g (through plain groups) into g's node container, in order. */
    void syncViews(Group g) {
        ViewGroup container = g.node.container();
        if (container == null) return;
        List<UiNode> nodes = new ArrayList<>();
        collectNodes(g, nodes);
        for (int i = 0; i < nodes.size(); i++) {
            UiNode child = nodes.get(i);
            android.view.View v = child.ensureView();
            child.parent = g.node;
            if (container.getChildAt(i) == v) continue;
            if (v.getParent() != null) ((ViewGroup) v.getParent()).removeView(v);
            container.addView(v, i, UiNode.paramsFor(container, v, g.node.policy));
        }
        while (container.getChildCount() > nodes.size()) container.removeViewAt(nodes.size());
    }

    void collectNodes(Group g, List<UiNode> out) {
        for (Group c : g.children) {
            if (c.node == null) collectNodes(c, out);
            else if (!c.node.standalone) out.add(c.node);
        }
    }

    // ---- groups (public names) ----

    public void startRestartGroup(int key) {
        Group g = start(key, null);
        if (g.scope == null) g.scope = new RestartScope();
    }

    /**
     * This opens a restart group with a RestartScope, whereas Compose's startGroup opens a plain
     * group with no restart scope.
     */
    public void startGroup(int key) { startRestartGroup(key); }

    /**
     * This gives back the closed group's scope, which is never null after startRestartGroup, while
     * Compose returns null for a scope that read no state able to invalidate it.
     */
    public RestartScope endRestartGroup() {
        RestartScope scope = current.scope;
        endCurrent();
        return scope;
    }

    public void startReplaceGroup(int key) { start(key, null); }
    public void startMovableGroup(int key, Object dataKey) { start(key, dataKey); }

    /** Closes the innermost group (isNode: the innermost group is a node group). */
    public void end(boolean isNode) {
        if (isNode && current.node == null) throw new IllegalStateException("endNode without a node");
        endCurrent();
    }

    public void endGroup(boolean isNode) { end(isNode); }
    public void endNode(boolean isNode) { end(isNode); }
    public void p(boolean isNode) { end(isNode); }
    /**
     * This is always true, so every composable body runs on each pass, while Compose can return
     * false to skip a call whose parameters did not change and which is not forced.
     */
    public boolean shouldExecute(int forced, boolean changed) { return true; }
    public boolean shouldCompose(int forced, boolean changed) { return shouldExecute(forced, changed); }
    public boolean shouldRun(int forced, boolean changed) { return shouldExecute(forced, changed); }
    public boolean shouldRender(int forced, boolean changed) { return shouldExecute(forced, changed); }

    /** Keeps the rest of the current group as it was (its slots and children). */
    public void skipToGroupEnd() {
        Group g = current;
        for (Group c : g.children) {
            if (!c.claimed) {
                c.claimed = true;
                g.next.add(c);
            }
        }
        g.cursor = g.slots.size();
    }

    public void skipRemaining() { skipToGroupEnd(); }

    // ---- nodes ----

    public void startReusableNode() { start(NODE_KEY, null); }
    public void startNode() { startReusableNode(); }

    public void createNode(NodeFactory factory) {
        UiNode node = factory.create();
        node.context = context;
        current.node = node;
    }

    public void useNode() { if (current.node == null) throw new IllegalStateException("useNode outside a kept node group"); }
    public void reuseNode() { useNode(); }

    /** Node of the innermost open node group. */
    public UiNode currentNode() {
        for (Group g = current; g != null; g = g.parent) {
            if (g.node != null) return g.node;
        }
        return null;
    }

    /** Starts a node group whose node shows the view made by factory (made only when inserting). */
    public UiNode startViewNode(ViewFactory factory) {
        startReusableNode();
        if (inserting) {
            UiNode node = new UiNode();
            node.context = context;
            node.view = factory.create(context);
            current.node = node;
        }
        return current.node;
    }

    /** Applies a modifier to the current node when it differs from the last one (Updater.set). */
    public void setModifier(Object modifier) { NodeUpdater.set(NodeOp.SET_MODIFIER, this, modifier); }

    // ---- slots ----

    public Object rememberedValue() {
        Group g = current;
        if (g.fresh) return EmptyMarker.INSTANCE;
        if (g.cursor < g.slots.size()) return g.slots.get(g.cursor++);
        g.slots.add(EmptyMarker.INSTANCE);
        g.cursor++;
        return EmptyMarker.INSTANCE;
    }

    public void updateRememberedValue(Object value) {
        Group g = current;
        Object old = null;
        if (g.fresh || g.cursor == 0) {
            g.slots.add(g.cursor++, value);
        } else {
            old = g.slots.set(g.cursor - 1, value);
        }
        if (old != value) {
            if (old instanceof RememberObserver) forgotten.add((RememberObserver) old);
            if (value instanceof RememberObserver) remembered.add((RememberObserver) value);
        }
    }


    public boolean changed(Object value) {
        if (Objects.equals(rememberedValue(), value)) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changedInstance(Object value) {
        if (rememberedValue() == value) return false;
        updateRememberedValue(value);
        return true;
    }

    public boolean changedValue(Object value) { return changed(value); }
    public boolean changedBoolean(boolean value) { return changed(value); }
    public boolean changedInt(int value) { return changed(value); }
    public boolean changedFloat(float value) { return changed(value); }
    public boolean changed(long value) { return changed((Object) value); }

    // ---- locals ----

    public Object consume(LocalKey key) { return locals.read(key, this); }
    public Object current(LocalKey key) { return consume(key); }
    public LocalValueMap currentLocalMap() { return locals; }
    public LocalValueMap currentLocals() { return currentLocalMap(); }
    public LocalValueMap localMap() { return currentLocalMap(); }

    /** CompositionLocalProvider: key reads value until the matching endProviding. */
    public void startProviding(LocalKey key, Object value) {
        start(PROVIDER_KEY, null);
        localStack.push(locals);
        locals = locals.plus(key, value);
    }

    public void endProviding() {
        locals = localStack.pop();
        endCurrent();
    }
}
