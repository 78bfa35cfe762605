package unnamed;

/** Stand-in for Compose foundation library code: the bring-into-view requester node. Nothing is laid out here: it knows no bounds. Plain: called members only. */
public class ViewRequesterNode extends na1 {
    public ScrollContentNode scrollNode = new ScrollContentNode();

    public static Bounds localBounds(ViewRequesterNode node, Object coordinates, Object boundsSupplier) {
        return null;
    }
}
