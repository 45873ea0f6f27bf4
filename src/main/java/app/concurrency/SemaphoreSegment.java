/*
 * A node in a linked chain of segments, each holding an array of atomically updated slots. The
 * array length and slotCount both come from PaintStrokeHelper.segmentSize(), so the two must stay
 * in agreement. When a waiter in a slot is cancelled, that slot is overwritten with the cancelled
 * marker and the base segment is told that a slot was cleaned.
 */
package app.concurrency;

import java.util.concurrent.atomic.AtomicReferenceArray;

import internal.LinkedSegment;

import kotlin.coroutines.CoroutineContext;

final class SemaphoreSegment extends LinkedSegment {
    private final AtomicReferenceArray slots;

    public SemaphoreSegment(long id, SemaphoreSegment previous, int pointers) {
        super(id, previous, pointers);
        this.slots = new AtomicReferenceArray(PaintStrokeHelper.segmentSize());
    }

    @Override // internal.LinkedSegment
    public int slotCount() {
        return PaintStrokeHelper.segmentSize();
    }

    @Override // internal.LinkedSegment
    public void onCancellation(int index, Throwable cause, CoroutineContext context) {
        this.slots.set(index, PaintStrokeHelper.cancelledMarker());
        onSlotCleaned();
    }

    public final AtomicReferenceArray getSlots() {
        return this.slots;
    }

    @Override
    public String toString() {
        return "SemaphoreSegment[id=" + this.id + ", hashCode=" + hashCode() + ']';
    }
}
