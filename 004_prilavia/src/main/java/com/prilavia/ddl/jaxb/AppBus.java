package com.prilavia.ddl.jaxb;

import java.math.BigInteger;
import java.util.ArrayList;
import java.util.List;

import javax.xml.bind.annotation.XmlAccessType;
import javax.xml.bind.annotation.XmlAccessorType;
import javax.xml.bind.annotation.XmlAttribute;
import javax.xml.bind.annotation.XmlElement;
import javax.xml.bind.annotation.XmlSchemaType;
import javax.xml.bind.annotation.XmlType;

/**
 * <p>
 * Java class for appBus complex type.
 * 
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "appBus", propOrder = {

})
public class AppBus {

    // The empty propOrder maps this type to an xs:all group, so child elements may appear in any
    // order and each at most once; every child field is an object type and stays null when its
    // element is absent.
    protected Channels channels;

    protected DetachedSend detachedSend;

    // Null means the element was absent, so callers must null-check before unboxing or they get a
    // NullPointerException.
    protected Boolean manualStart;

    protected Boolean scheduleInboundMessageEvents;

    protected Boolean nonBlockingInboundMessageDispatch;

    // A BigInteger holds any xs:integer without overflow, so negative or very large priorities
    // reach callers unchanged and callers must range-check them.
    protected BigInteger inboundMessageEventPriority;

    protected Boolean scheduleSendCommitCompletionEvents;

    protected BigInteger sendCommitCompletionEventPriority;

    // Kept as a nullable Boolean so an absent attribute can be told apart from an explicit false;
    // isEnabled turns null into true.
    @XmlAttribute(name = "enabled")
    protected Boolean enabled;

    // Marked required for schema generation and validation, but plain unmarshalling without a
    // schema still leaves this null when the attribute is missing.
    @XmlAttribute(name = "name", required = true)
    protected String name;

    /**
     * Gets the value of the channels property.
     * 
     * @return
     *     possible object is
     *     {@link Channels }
     *     
     */
    public Channels getChannels() {
        return channels;
    }

    /**
     * Sets the value of the channels property.
     * 
     * @param value
     *     allowed object is
     *     {@link Channels }
     *     
     */
    public void setChannels(Channels value) {
        this.channels = value;
    }

    /**
     * Gets the value of the detachedSend property.
     * 
     * @return
     *     possible object is
     *     {@link DetachedSend }
     *     
     */
    public DetachedSend getDetachedSend() {
        return detachedSend;
    }

    /**
     * Sets the value of the detachedSend property.
     * 
     * @param value
     *     allowed object is
     *     {@link DetachedSend }
     *     
     */
    public void setDetachedSend(DetachedSend value) {
        this.detachedSend = value;
    }

    /**
     * Gets the value of the manualStart property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isManualStart() {
        return manualStart;
    }

    /**
     * Sets the value of the manualStart property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setManualStart(Boolean value) {
        this.manualStart = value;
    }

    /**
     * Gets the value of the scheduleInboundMessageEvents property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isScheduleInboundMessageEvents() {
        return scheduleInboundMessageEvents;
    }

    /**
     * Sets the value of the scheduleInboundMessageEvents property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setScheduleInboundMessageEvents(Boolean value) {
        this.scheduleInboundMessageEvents = value;
    }

    /**
     * Gets the value of the nonBlockingInboundMessageDispatch property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isNonBlockingInboundMessageDispatch() {
        return nonBlockingInboundMessageDispatch;
    }

    /**
     * Sets the value of the nonBlockingInboundMessageDispatch property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setNonBlockingInboundMessageDispatch(Boolean value) {
        this.nonBlockingInboundMessageDispatch = value;
    }

    /**
     * Gets the value of the inboundMessageEventPriority property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getInboundMessageEventPriority() {
        return inboundMessageEventPriority;
    }

    /**
     * Sets the value of the inboundMessageEventPriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setInboundMessageEventPriority(BigInteger value) {
        this.inboundMessageEventPriority = value;
    }

    /**
     * Gets the value of the scheduleSendCommitCompletionEvents property.
     * 
     * @return
     *     possible object is
     *     {@link Boolean }
     *     
     */
    public Boolean isScheduleSendCommitCompletionEvents() {
        return scheduleSendCommitCompletionEvents;
    }

    /**
     * Sets the value of the scheduleSendCommitCompletionEvents property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setScheduleSendCommitCompletionEvents(Boolean value) {
        this.scheduleSendCommitCompletionEvents = value;
    }

    /**
     * Gets the value of the sendCommitCompletionEventPriority property.
     * 
     * @return
     *     possible object is
     *     {@link BigInteger }
     *     
     */
    public BigInteger getSendCommitCompletionEventPriority() {
        return sendCommitCompletionEventPriority;
    }

    /**
     * Sets the value of the sendCommitCompletionEventPriority property.
     * 
     * @param value
     *     allowed object is
     *     {@link BigInteger }
     *     
     */
    public void setSendCommitCompletionEventPriority(BigInteger value) {
        this.sendCommitCompletionEventPriority = value;
    }

    /**
     * Gets the value of the enabled property.
     * 
     */
    public boolean isEnabled() {
        // An absent enabled attribute counts as enabled, so a bus is on unless the XML says
        // enabled="false". Returning the boxed field directly would throw on unboxing when it is
        // null.
        if (enabled == null) {
            return true;
        } else {
            return enabled;
        }
    }

    /**
     * Sets the value of the enabled property.
     * 
     * @param value
     *     allowed object is
     *     {@link Boolean }
     *     
     */
    public void setEnabled(Boolean value) {
        // Passing null removes the attribute on marshalling, and isEnabled then reports true again
        // rather than false.
        this.enabled = value;
    }

    /**
     * Gets the value of the name property.
     * 
     * @return
     *     possible object is
     *     {@link String }
     *     
     */
    public String getName() {
        return name;
    }

    /**
     * Sets the value of the name property.
     * 
     * @param value
     *     allowed object is
     *     {@link String }
     *     
     */
    public void setName(String value) {
        this.name = value;
    }

    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "channel"
    })
    public static class Channels {

        // Left null until first accessed, so an empty channels element and one with no channel
        // children look the same to callers.
        protected List<Channel> channel;

        /**
         * Gets the value of the channel property.
         * 
         * <p>
         * This accessor method returns a reference to the live list, not a snapshot. Therefore any modification you make to the returned list will be present inside the JAXB object. This is why there is
         * not a <CODE>set</CODE> method for the channel property.
         * 
         * <p>
         * For example, to add a new item, do as follows:
         * 
         * <pre>
         * getChannel().add(newItem);
         * </pre>
         * 
         * 
         * <p>
         * Objects of the following type(s) are allowed in the list {@link Channels.Channel }
         * 
         * 
         */
        public List<Channel> getChannel() {
            // The list is created lazily on first access, so this getter never returns null, and
            // calling it on an object being marshalled leaves an empty list behind.
            if (channel == null) {
                channel = new ArrayList<Channel>();
            }
            return this.channel;
        }

        /**
         * <p>
         * Java class for anonymous complex type.
         * 
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Channel {

            protected String filter;

            // The default applies only when the element is present but empty; when it is absent
            // entirely the field stays null, so callers must handle null as well as the enum
            // values.
            @XmlElement(defaultValue = "Default")
            protected PreserveJoinPolicy preserveJoinsOnClose;

            @XmlAttribute(name = "name", required = true)
            protected String name;

            // A primitive boolean cannot record absence, so a missing join attribute reads back as
            // false, the same as an explicit join="false".
            @XmlAttribute(name = "join", required = true)
            protected boolean join;

            /**
             * Gets the value of the filter property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getFilter() {
                return filter;
            }

            /**
             * Sets the value of the filter property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setFilter(String value) {
                this.filter = value;
            }

            /**
             * Gets the value of the preserveJoinsOnClose property.
             * 
             * @return
             *     possible object is
             *     {@link PreserveJoinPolicy }
             *     
             */
            public PreserveJoinPolicy getPreserveJoinsOnClose() {
                return preserveJoinsOnClose;
            }

            /**
             * Sets the value of the preserveJoinsOnClose property.
             * 
             * @param value
             *     allowed object is
             *     {@link PreserveJoinPolicy }
             *     
             */
            public void setPreserveJoinsOnClose(PreserveJoinPolicy value) {
                this.preserveJoinsOnClose = value;
            }

            /**
             * Gets the value of the name property.
             * 
             * @return
             *     possible object is
             *     {@link String }
             *     
             */
            public String getName() {
                return name;
            }

            /**
             * Sets the value of the name property.
             * 
             * @param value
             *     allowed object is
             *     {@link String }
             *     
             */
            public void setName(String value) {
                this.name = value;
            }

            /**
             * Gets the value of the join property.
             * 
             */
            public boolean isJoin() {
                return join;
            }

            /**
             * Sets the value of the join property.
             * 
             */
            public void setJoin(boolean value) {
                this.join = value;
            }

        }

    }


    /**
     * <p>
     * Java class for anonymous complex type.
     * 
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "queueDepth",
        "queueOfferStrategy",
        "queueWaitStrategy",
        "queueDrainerCpuAffinityMask",
        "queueFeedMaxConcurrency"
    })
    public static class DetachedSend {

        // The schema restricts this to values of 1 or more, but that is enforced only under schema
        // validation; a setter call can store zero, a negative value or null.
        @XmlSchemaType(name = "positiveInteger")
        protected BigInteger queueDepth;

        protected QueueOfferStrategy queueOfferStrategy;

        protected QueueWaitStrategy queueWaitStrategy;

        protected String queueDrainerCpuAffinityMask;

        @XmlSchemaType(name = "positiveInteger")
        protected BigInteger queueFeedMaxConcurrency;

        // Unlike AppBus.enabled, this is a primitive boolean with no default-to-true rule, so a
        // missing attribute means the detached sender is off.
        @XmlAttribute(name = "enabled", required = true)
        protected boolean enabled;

        /**
         * Gets the value of the queueDepth property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getQueueDepth() {
            return queueDepth;
        }

        /**
         * Sets the value of the queueDepth property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setQueueDepth(BigInteger value) {
            this.queueDepth = value;
        }

        /**
         * Gets the value of the queueOfferStrategy property.
         * 
         * @return
         *     possible object is
         *     {@link QueueOfferStrategy }
         *     
         */
        public QueueOfferStrategy getQueueOfferStrategy() {
            return queueOfferStrategy;
        }

        /**
         * Sets the value of the queueOfferStrategy property.
         * 
         * @param value
         *     allowed object is
         *     {@link QueueOfferStrategy }
         *     
         */
        public void setQueueOfferStrategy(QueueOfferStrategy value) {
            this.queueOfferStrategy = value;
        }

        /**
         * Gets the value of the queueWaitStrategy property.
         * 
         * @return
         *     possible object is
         *     {@link QueueWaitStrategy }
         *     
         */
        public QueueWaitStrategy getQueueWaitStrategy() {
            return queueWaitStrategy;
        }

        /**
         * Sets the value of the queueWaitStrategy property.
         * 
         * @param value
         *     allowed object is
         *     {@link QueueWaitStrategy }
         *     
         */
        public void setQueueWaitStrategy(QueueWaitStrategy value) {
            this.queueWaitStrategy = value;
        }

        /**
         * Gets the value of the queueDrainerCpuAffinityMask property.
         * 
         * @return
         *     possible object is
         *     {@link String }
         *     
         */
        public String getQueueDrainerCpuAffinityMask() {
            return queueDrainerCpuAffinityMask;
        }

        /**
         * Sets the value of the queueDrainerCpuAffinityMask property.
         * 
         * @param value
         *     allowed object is
         *     {@link String }
         *     
         */
        public void setQueueDrainerCpuAffinityMask(String value) {
            this.queueDrainerCpuAffinityMask = value;
        }

        /**
         * Gets the value of the queueFeedMaxConcurrency property.
         * 
         * @return
         *     possible object is
         *     {@link BigInteger }
         *     
         */
        public BigInteger getQueueFeedMaxConcurrency() {
            return queueFeedMaxConcurrency;
        }

        /**
         * Sets the value of the queueFeedMaxConcurrency property.
         * 
         * @param value
         *     allowed object is
         *     {@link BigInteger }
         *     
         */
        public void setQueueFeedMaxConcurrency(BigInteger value) {
            this.queueFeedMaxConcurrency = value;
        }

        /**
         * Gets the value of the enabled property.
         * 
         */
        public boolean isEnabled() {
            return enabled;
        }

        /**
         * Sets the value of the enabled property.
         * 
         */
        public void setEnabled(boolean value) {
            this.enabled = value;
        }

    }

}
