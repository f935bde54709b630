package com.prilavia.sto;

import java.nio.ByteBuffer;
import java.util.Arrays;

/**
 * A <tt>StoBufferField</tt> for a <tt>ByteBuffer</tt> field.
 * <P>
 * Unlike most other field's represented in the SFDL, the value of <tt>ByteBuffer</tt>
 * fields will be directly mapped to the backing buffer without undergoing any serialization.
 * As such, this field's API includes an additional API that returns an alternative view on
 * the backing buffer where the contents of the field's value will be directly mapped <b>when
 * the field is bound to a backing buffer</b>.  Changes to the contents of this view will
 * therefore impact the contents of its field in the containers' backing buffer.
 */
public final class StoBufferField extends StoField
{
    /**
     * Fixed body length; serialized form is a 2-byte length prefix then len bytes.
     */
    private final int len;

    /**
     * Either a private array or a slice over the backing buffer; lazily created by view().
     */
    private ByteBuffer view;

    private ChangeNotifier notifier;

    /**
     * Create a new <tt>StoBufferField</tt> field with a blank value.
     *
     * @param name The name of the field.
     * @param len The length of the buffer.
     */
    private StoBufferField(String name, int len)
    {
        super(Type.BUFFER, name);
        // Zero is allowed; only negative lengths are rejected.
        if (len < 0) {
            throw new IllegalArgumentException("buffer length must be > 0");
        }
        this.len = len;
    }

    /**
     * Construct a {@link StoBufferField} with a null name.
     *
     * @param buffer The buffer holding the serialized value.
     * @param bufferOffset The offset in the buffer of the serialized value.
     */
    private StoBufferField(ByteBuffer buffer, int bufferOffset)
    {
        super(buffer, bufferOffset);
        // The length is read from the 2-byte prefix of the bound buffer.
        this.len = StoShortField.get(buffer, bodyOffset);
    }

    @Override
    protected final void doSyncToBuffer(ByteBuffer buffer, int offset)
    {
        // ensure existence of view
        view();

        // write length preamble and copy view
        StoShortField.put(buffer, offset, (short) len);
        // The view body lands right after the 2-byte prefix.
        copyView(view, buffer, offset + 2);
    }

    @Override
    protected final void onBackingBufferAttach()
    {
        // write length preamble and ensure that view maps onto body
        StoShortField.put(buffer, bodyOffset, (short) len);
        // A view made while unbound is copied into the buffer and replaced by a slice, so later
        // writes go straight to the buffer; holders are notified of the new object.
        if (view != null) {
            final ByteBuffer newView = wrapViewOnBackingBuffer();
            copyView(view, newView, 0);
            view = newView;
            dispatchViewChangeNotification();
        }
    }

    @Override
    protected final void onBackingBufferDetach()
    {
        // On detach the contents move to a private array so the view survives without the buffer.
        final ByteBuffer newView = ByteBuffer.wrap(new byte[len]);
        copyView(view(), newView, 0);
        view = newView;
        dispatchViewChangeNotification();
    }

    @Override
    protected final void onBackingBufferChange()
    {
        StoShortField.put(buffer, bodyOffset, (short) len);
        // The old view points at the previous buffer, so it is rewrapped and holders told.
        if (view != null) {
            view = wrapViewOnBackingBuffer();
            dispatchViewChangeNotification();
        }
    }

    @Override
    protected final int getSerializedLength() { return 2 + len; }

    @Override
    protected final String getValueString() { return view().toString(); }

    @Override
    protected final boolean bodyContentsEquals(StoField other)
    {
        final ByteBuffer thisVal = getValue();
        final ByteBuffer otherVal = ((StoBufferField) other).getValue();
        return thisVal.equals(otherVal);
    }

    @Override
    protected final void cloneBody(StoField object)
    {
        // A clone would alias the same backing bytes, so cloning is refused.
        throw new UnsupportedOperationException("buffer fields offer transparent views into the backing buffers and so cannot be cloned");
    }

    private final ByteBuffer view()
    {
        if (view == null) {

            if (buffer == null) {
                view = ByteBuffer.wrap(new byte[len]);
            } else {
                view = wrapViewOnBackingBuffer();
            }
        }
        return view;
    }

    private final ByteBuffer wrapViewOnBackingBuffer()
    {
        // Take back-up of buffer pointer values.
        final int capacity = buffer.capacity();
        final int pos = buffer.position();
        final int limit = buffer.limit();

        // Set up pointer states in buffer to ensure
        // that when view is made these are preserved
        buffer.limit(capacity);
        buffer.position(bodyOffset + 2);
        buffer.limit(bodyOffset + 2 + len);

        // Make view.
        final ByteBuffer view = buffer.slice();

        // Reset pointer states in buffer
        buffer.limit(capacity);
        buffer.position(pos);
        buffer.limit(limit);

        return view;
    }

    private final void copyView(ByteBuffer view, ByteBuffer buffer, int offset)
    {
        final int viewPos = view.position();
        final int viewLimit = view.limit();
        // Copy the whole view regardless of the caller's position and limit, then restore them.
        view.limit(view.capacity());
        view.position(0);
        try {
            final int pos = buffer.position();
            ((ByteBuffer) buffer.position(offset)).put(view).position(pos);
        } finally {
            view.limit(view.capacity());
            view.position(viewPos);
            view.limit(viewLimit);
        }
    }

    private final void dispatchViewChangeNotification()
    {
        if (notifier != null) {
            notifier.onChange(view);
        }
    }

    /*
     * Static Interface
     */
    /**
     * Creates a new <tt>StoBufferField</tt> instance with a name.
     *
     * @param name The name of the field.
     * @param len The length of the buffer.
     */
    public static StoBufferField create(String name, int len)
    {
        if (len < 0) {
            throw new IllegalArgumentException("buffer length must be >= 0");
        }
        return new StoBufferField(name, len);
    }

    /**
     * Create a new <tt>StoBufferField</tt> instance based on a bound buffer.
     *
     * @param buffer The buffer that will contain the field's value in serialized form.
     * @param bufferOffset The offset in the buffer where to field's value in serialized form.
     */
    public static StoBufferField create(ByteBuffer buffer, int bufferOffset) { return new StoBufferField(buffer, bufferOffset); }

    /**
     * Shifts a base offset for the length prefixed length of the field.
     *
     * @param val The base offset value to shift.
     *
     * @return The shifted value.
     */
    public static int shiftForPreamble(int val)
    {
        return 2 + val;
    }

    /**
     * Determines the serialized length value at a specified offset in a <tt>ByteBuffer</tt>
     * based on the value of the length prefix.
     *
     * @param buffer The buffer.
     * @param offset The offset within the buffer where the serialized value can be found.
     *
     * @return The serialized value in the buffer.
     */
    public static int getSerializedLength(ByteBuffer buffer, int offset)
    {
        return 2 + StoShortField.get(buffer, offset);
    }

    /*
     * Public interface
     */

    /**
     * An interface that users can implement and then set on a {@link StoBufferField}
     * when obtaining the value of the field with the
     * {@link StoBufferField#getValue(ChangeNotifier)} API to be notified when
     * the field's value needs to be reallocate.
     */
    public static interface ChangeNotifier
    {
        /**
         * Notifies that the field value identified by <i>val</i> has changed.
         *
         * @param val The new field value.
         */
        public void onChange(ByteBuffer val);
    }

    @Override
    public final boolean isVariableLength() { return false; }

    @Override
    public final void reset()
    {
        // clear view
        if (buffer != null) {
            view();
        }
        if (view != null) {
            if (view.isDirect()) {
                for (int i = 0; i < len; i++) {
                    view.put(i, (byte) 0);
                }
            } else {
                // The bulk array fill is used only when the whole backing array belongs to this
                // buffer; otherwise bytes are cleared one by one.
                if (buffer == null || buffer.capacity() == buffer.array().length) {
                    Arrays.fill(view.array(), view.arrayOffset(), view.arrayOffset() + len, (byte) 0);
                } else {
                    for (int i = 0; i < len; i++) {
                        view.put(i, (byte) 0);
                    }
                }
            }
        }
    }

    /**
     * Gets the value of the field.
     *
     * @return The value of the array field.
     */
    public final ByteBuffer getValue() { return view(); }

    /**
     * Gets the value of the field using the specified {@link ChangeNotifier} for
     * automatic notification when this field's value needs to be reallocated.
     *
     * @param notifier The change notifier that is to be notified of changes to
     *                 this fields value.
     *
     * @return the value of the field.
     */
    public final ByteBuffer getValue(ChangeNotifier notifier)
    {
        // Only one notifier is kept; a later call replaces an earlier one.
        this.notifier = notifier;
        return view();
    }
}
