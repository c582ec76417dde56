// Stand-in for the Compose runtime's Applier<N>: applies node tree changes below a current node.
package unnamed;

public interface NodeApplier {
    Object current();

    void descend(Object node);

    void ascend();

    void insertTopDown(int index, Object instance);

    void insertBottomUp(int index, Object instance);

    void remove(int index, int count);

    void move(int from, int to, int count);

    void updateNode(BinaryCallback update, Object node);

    void finish();
}
