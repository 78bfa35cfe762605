/*
 * Implements DrawScope by forwarding each overridden drawing, size and unit-conversion call to the
 * CanvasScope it owns, and adds drawContent and recordContent for drawing a node's content.
 * recordContent puts a DrawContentNode in drawContentNode and swaps the shared context's density,
 * layout direction, canvas, size and graphics layer for the caller's values. It then runs that
 * node's Q with this scope and restores the saved values. drawContent reads drawContentNode, so it
 * only works while recordContent is running for that node; otherwise the node is null and it
 * throws.
 */
package unnamed;

public final class DelegatingDrawScope implements DrawScope {
    
    /**
     * The single backing scope. Its e field is the shared context that drawContent and
     * recordContent read and swap, and getDrawContext returns it.
     */
    public final CanvasScope drawScope = new CanvasScope();
    /**
     * Node whose content is being drawn. recordContent sets it for the length of its call and puts
     * the previous value back once Q returns.
     */
    public DrawContentNode drawContentNode;

    public DelegatingDrawScope() {
    }

    @Override
    public final float toPx(float f) {
        // Multiplies by the same factor getDensity returns; with a density of 2.5, 40 becomes 100.
        return this.drawScope.b() * f;
    }

    @Override
    public final void drawArc(long brush, float startAngle, float sweepAngle, long topLeft, long size, float alpha, DrawStyle style) {
        this.drawScope.K(brush, startAngle, sweepAngle, topLeft, size, alpha, style);
    }

    @Override
    public final void drawImage(Image image, long srcOffset, long srcSize, long dstOffset, float alpha, ImagePaint colorFilter, int blendMode) {
        this.drawScope.S(image, srcOffset, srcSize, dstOffset, alpha, colorFilter, blendMode);
    }

    public final void drawContent() {
        // The canvas is read from the context once, before any nested recordContent swaps it, and
        // every node drawn below is given this same canvas.
        CanvasScope scope = this.drawScope;
        SharedContext context = scope.e;
        Canvas canvas = scope.e.g();
        DrawContentNode node = this.drawContentNode;
        if (node == null) {
            throw ComposeUpdater.g("Attempting to drawContent for a `null` node. This usually means that a call to ContentDrawScope#drawContent() has been captured inside a lambda, and is being invoked outside of the draw pass. Capturing the scope this way is unsupported - if you are trying to record drawContent with graphicsLayer.record(), make sure you are using the GraphicsLayer#record function within DrawScope, instead of the member function on GraphicsLayer.");
        } else {
            ModifierNode na = (ModifierNode) node;
            // The candidate search starts at na.d.i and follows each node's i link.
            ModifierNode lastChild = na.d.i;
            // Walk the following nodes for one with flag 4, giving up at one with flag 2.
            label: {
                // The g bit 4 on the starting node gates the whole search; when that bit is clear,
                // no node is visited and lastChild ends up null.
                if (lastChild != null && (lastChild.g & 4) != 0) {
                    for (; lastChild != null; lastChild = lastChild.i) {
                        int f = lastChild.f;
                        if ((f & 2) != 0) {
                            break;
                        }

                        if ((f & 4) != 0) {
                            break label;
                        }
                    }
                }

                // Reached when the search found nothing, stopped at a flag-2 node, or never ran; a
                // match leaves through break label with lastChild still set.
                lastChild = null;
            }
            // A match means the flagged nodes are drawn directly, and the return below skips the
            // fallback coordinator draw.
            if (lastChild != null) {
                MutableVector gd = null;

                // The outer loop never repeats: the inner loop drains the nodes and then the
                // method returns.
                while (true) {
                    while (lastChild != null) {
                        ComposeNodeKey x;
                        // Each DrawContentNode is drawn through its owner's shared draw scope. The
                        // draw uses the coordinator from requireCoordinator, its size converted by
                        // SizeConversions.N, the canvas captured at the start and the context's
                        // current graphics layer.
                        if (lastChild instanceof DrawContentNode) {
                            DrawContentNode w = (DrawContentNode) lastChild;
                            GraphicsLayer b = (GraphicsLayer) context.b;
                            DrawNodeHolder bf = DensityProvider.requireCoordinator(w, 4);
                            long l = SizeConversions.N(bf.f);
                            x = bf.x;
                            // getClass() acts as a null check on the coordinator's x before
                            // Owners.getOwner uses it.
                            x.getClass();
                            ((ScreenRepository) Owners.getOwner(x)).getSharedDrawScope().recordContent(canvas, l, bf, w, b);
                        } else if ((lastChild.f & 4) != 0 && lastChild instanceof BaseScrollEffect) {
                            int i = 0;

                            // A single child with flag 4 is visited next directly. When there are
                            // more, all of them are pushed onto gd, and DensityProvider.pop supplies
                            // the next node from it.
                            for (ModifierNode child = ((BaseScrollEffect) lastChild).s; child != null; child = child.i) {
                                if ((child.f & 4) != 0) {
                                    ++i;
                                    if (i == 1) {
                                        lastChild = child;
                                    } else {
                                        if (gd == null) {
                                            gd = new MutableVector(new ModifierNode[16]);
                                        }

                                        if (lastChild != null) {
                                            gd.b(lastChild);
                                            lastChild = null;
                                        }

                                        gd.b(child);
                                    }
                                }
                            }

                            // With exactly one flagged child, continue visits it without touching
                            // gd. With none, or with several that were moved to gd, the next node
                            // comes from DensityProvider.pop. For children A (flag 4), B (flag 0),
                            // C (flag 4): A is taken first, then C pushes A and C onto gd and
                            // clears lastChild.
                            if (i == 1) {
                                continue;
                            }
                        }

                        // Also reached after a DrawContentNode and for any other node kind; the
                        // inner loop stops once this returns null.
                        lastChild = DensityProvider.pop(gd);
                    }

                    return;
                }
            }

            // Fallback when no flagged node was found: the draw goes through the coordinator that
            // requireCoordinator finds for node with flag 4.
            DrawNodeHolder bf = DensityProvider.requireCoordinator(node, 4);
            // If that coordinator's Y0() is na.d, its y is used instead, and getClass() rejects a
            // null y before o1 is called.
            if (bf.Y0() == na.d) {
                bf = bf.y;
                bf.getClass();
            }

            bf.o1(canvas, (GraphicsLayer) context.b);
        }

    }

    @Override
    public final long getCenter() {
        return drawScope.b0();
    }

    @Override
    public final long toSize(float f) {
        return drawScope.x(f);
    }

    @Override
    public final void drawPainter(Geometry painter, FillBrush brush, float f, DrawStyle y, int i) {
        this.drawScope.g(painter, brush, f, y, i);
    }

    @Override
    public final LayoutDirection getLayoutDirection() {
        return this.drawScope.d.b;
    }

    @Override
    public final void drawPath(Geometry g, long color, float alpha, DrawStyle style) {
        this.drawScope.h(g, color, alpha, style);
    }

    @Override
    public final int roundToPx(float f) {
        return drawScope.U(f);
    }

    @Override
    public final float getFontScale() {
        return drawScope.n();
    }

    @Override
    public final void drawRect(long j, long color, long offset, float top, int i) {
        this.drawScope.o0(j, color, offset, top, i);
    }

    @Override
    public final void drawRoundRect(long brush, long topLeft, long size, float alpha, int cornerRadius, int style) {
        this.drawScope.r0(brush, topLeft, size, alpha, cornerRadius, style);
    }

    @Override
    public final float toDp(float f) {
        // Inverse of toPx(float): 100 at a density of 2.5 gives 40. A density of 0 would give
        // infinity or NaN under float division.
        return f / this.drawScope.b();
    }

    @Override
    public final long getSize() {
        return this.drawScope.d();
    }

    @Override
    public final void drawLine(long brush, long startX, long startY, long endX, DrawStyle style) {
        this.drawScope.z(brush, startX, startY, endX, style);
    }

    @Override
    public final void drawCircle(long brush, float radius, long center, int i) {
        this.drawScope.M(brush, radius, center, i);
    }

    @Override
    public final long toSpSize(long size) {
        return drawScope.e0(size);
    }

    @Override
    public final SharedContext getDrawContext() {
        return drawScope.e;
    }

    @Override
    public final float getDensity() {
        return drawScope.b();
    }

    @Override
    public final float toPx(long l) {
        return drawScope.N(l);
    }

    @Override
    public final float toSpSize2(long packedValue) {
        return drawScope.i0(packedValue);
    }

    @Override
    public final long toSp(float f) {
        return drawScope.s0(f);
    }

    @Override
    public final long toSize2(long size) {
        return drawScope.y(size);
    }

    @Override
    public final float toDp2(int i) {
        return drawScope.y0(i);
    }

    /**
     * Draws drawNode into canvas with l in the size slot and graphicsLayer as the layer. For the
     * length of drawNode.Q, this scope's drawContentNode and context reflect the drawn node.
     */
    public final void recordContent(Canvas canvas, long l, DrawNodeHolder outer, DrawContentNode drawNode, GraphicsLayer graphicsLayer) {
        // The previous node is kept so that a recordContent call nested inside Q leaves the outer
        // node in place when it returns.
        DrawContentNode node = drawContentNode;
        drawContentNode = drawNode;
        // The layout direction comes from the coordinator's x, not from the current context.
        LayoutDirection nv = outer.x.C;
        SharedContext context = drawScope.e;
        // Density, direction, canvas, size and layer are captured before any setter runs so that
        // the finally block can restore each of them.
        DrawState params = ((CanvasScope) context.c).d;
        Density density = params.a;
        LayoutDirection direction = params.b;
        Canvas canv = context.g();
        long size = context.p();
        GraphicsLayer layer = (GraphicsLayer) context.b;
        // Setters y, z, x and A take outer, nv, canvas and l here, and take the saved density,
        // direction, canvas and size in the finally block, so outer occupies the density slot
        // during the draw.
        context.y(outer);
        context.z(nv);
        context.x(canvas);
        context.A(l);
        context.b = graphicsLayer;
        // canvas.l() is paired with canvas.i() in the finally block, so the second call runs even
        // if Q throws.
        canvas.l();
        try {
            drawNode.Q(this);
        } finally {
            canvas.i();
            context.y(density);
            context.z(direction);
            context.x(canv);
            context.A(size);
            context.b = layer;
        }

        drawContentNode = node;
    }
}
