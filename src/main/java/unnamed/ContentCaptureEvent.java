/*
 * Immutable value record for one content-capture event, made of an id, a timestamp, a su type and
 * an optional ViewStructureCompat. It provides field-by-field equality, a matching hashCode and a
 * readable toString.
 */
package unnamed;

import androidx.core.view.ViewStructureCompat;

public final class ContentCaptureEvent {
    public final int id;
    public final long timestamp;
    public final su type;
    public final ViewStructureCompat structureCompat;

    public ContentCaptureEvent(int id, long timestamp, su type, ViewStructureCompat structureCompat) {
        this.id = id;
        this.timestamp = timestamp;
        this.type = type;
        this.structureCompat = structureCompat;
    }

    public final boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof ContentCaptureEvent)) {
            return false;
        }
        ContentCaptureEvent contentCaptureEvent = (ContentCaptureEvent) obj;
        // type is compared with ==, so two equal events must hold the same su instance.
        // structureCompat is compared through bt0.g.
        return this.id == contentCaptureEvent.id && this.timestamp == contentCaptureEvent.timestamp && this.type == contentCaptureEvent.type && bt0.g(this.structureCompat, contentCaptureEvent.structureCompat);
    }

    public final int hashCode() {
        // The hash starts from id times 31 and folds in timestamp through ComposeUpdater.hashLong.
        // It then adds type's hash and multiplies by 31 before adding structureCompat.
        int hashCode = (this.type.hashCode() + ComposeUpdater.hashLong(this.timestamp, Integer.hashCode(this.id) * 31, 31)) * 31;
        ViewStructureCompat structure = this.structureCompat;
        // A null structureCompat adds 0, so events that differ only by a missing structure can
        // share a hash.
        return hashCode + (structure == null ? 0 : structure.hashCode());
    }

    public final String toString() {
        return "ContentCaptureEvent(id=" + this.id + ", timestamp=" + this.timestamp + ", type=" + this.type + ", structureCompat=" + this.structureCompat + ")";
    }
}
