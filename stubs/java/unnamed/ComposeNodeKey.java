package unnamed;

import kotlin.jvm.functions.Function0;
import android.view.View;

/**
 * Stand-in for Compose UI library code: the layout node (LayoutNode) and its constructor for
 * ComposeUiNode. Plain: it measures and draws nothing; it keeps what the setters give it (the
 * modifier above all), so that the texts and fields emitted inside it can run its click handlers.
 *
 * How a node works with the composer: composer.createNode(ComposeNodeKey.CONSTRUCTOR) (or FACTORY,
 * nodeFactory, ew0.V) builds one per node group; the setters (cr / k3.v..k3.z, the readable setter
 * names may point at these) store the measure policy, locals, key hash and modifier on it. A node
 * is not a View: HostView.enclosingClick finds the innermost open node whose modifier carries a
 * click handler, and the views emitted inside it run that handler.
 */
public class ComposeNodeKey {
    /** ComposeUiNode.Constructor: builds a new node. */
    public static final Function0<ComposeNodeKey> CONSTRUCTOR = ComposeNodeKey::new;
    /** The same constructor under its other name. */
    public static final Function0<ComposeNodeKey> FACTORY = CONSTRUCTOR;
    /** The same constructor as the readable node-factory type. */
    public static final NodeFactory nodeFactory = NodeFactory.LAYOUT_NODE;

    /** The modifier set by setModifier (an oa1 chain), or null. */
    public Object modifier;
    /** The measure policy set by setMeasurePolicy (kept, not used). */
    public Object measurePolicy;
    /** The composition locals set by setCompositionLocalMap (kept, not used). */
    public Object locals;
    /** The composite key hash set by setCompositeKeyHash. */
    public int compositeKeyHash;

    /** The layout direction of the node (C under its obfuscated name). */
    public LayoutDirection C = LayoutDirection.Ltr;
    public LayoutDirection layoutDirection = LayoutDirection.Ltr;
    /** The density of the node. */
    public DisplayDensity density = new DisplayDensity(1.0F, 1.0F);

    /** The node owning the hit-test coordinator: the node itself. */
    public final ComposeNodeKey owner = this;
    /** The outer coordinator of this node. */
    public final CoordinatorNode coordinator = new CoordinatorNode();
    final ComposeState state = new ComposeState();

    /** A size (width, height). */
    public static final class Size {
        public final float width;
        public final float height;

        public Size(float width, float height) {
            this.width = width;
            this.height = height;
        }

        public float getWidth() {
            return width;
        }

        public float getHeight() {
            return height;
        }

        /** DpSize.toSize() at density one. */
        public Size toSize() {
            return this;
        }
    }

    /** ViewConfiguration: the minimum touch target (48 by 48). */
    public static final class ViewConfiguration {
        public Size getMinimumTouchTargetSize() {
            return new Size(48.0F, 48.0F);
        }

        /** The long-press timeout, in milliseconds. */
        public long getTimeoutMillis() {
            return android.view.ViewConfiguration.getLongPressTimeout();
        }
    }

    final ViewConfiguration viewConfiguration = new ViewConfiguration();

    public ViewConfiguration getViewConfiguration() {
        return viewConfiguration;
    }

    /** A node lives as long as its group; a node that exists is attached. */
    public boolean isAttached() {
        return true;
    }

    /** The subcompose node state (interactive, active). */
    public ComposeState state() {
        return state;
    }

    /** Asks for the node's layer to be drawn again: nothing is drawn here. */
    public void invalidateLayer() {
    }

    public void setModifier(Object modifier) {
        this.modifier = modifier;
    }

    public void setMeasurePolicy(Object measurePolicy) {
        this.measurePolicy = measurePolicy;
    }

    public void setLocals(Object locals) {
        this.locals = locals;
    }

    public void setCompositeKeyHash(int hash) {
        this.compositeKeyHash = hash;
    }
}
