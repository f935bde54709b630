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
 * <p>Java class for appBus complex type.
 */
@XmlAccessorType(XmlAccessType.FIELD)
@XmlType(name = "appBus", propOrder = {

})
public class AppBus {

    // A null boxed field means the element was absent, so the default is left to whatever consumes
    // this object.
    protected Channels channels;
    protected DetachedSend detachedSend;
    protected Boolean manualStart;
    protected Boolean nonBlockingInboundMessageDispatch;
    // Unbounded integer as given in the XML. Any range limit is checked by the consumer, not here.
    protected BigInteger inboundMessageEventPriority;
    protected Boolean scheduleSendCommitCompletionEvents;
    protected BigInteger sendCommitCompletionEventPriority;
    @XmlAttribute(name = "enabled")
    protected Boolean enabled;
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
        // An absent enabled attribute counts as enabled. This differs from DetachedSend.isEnabled,
        // which returns null when the attribute is absent.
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
     * <p>Java class for anonymous complex type.
     */
    @XmlAccessorType(XmlAccessType.FIELD)
    @XmlType(name = "", propOrder = {
        "channel"
    })
    public static class Channels {

        // Null until first accessed through getChannel, which creates an empty list.
        protected List<Channel> channel;

        /**
         * Gets the value of the channel property.
         * 
         * <p>This accessor method returns a reference to the live list,
         * not a snapshot. Therefore any modification you make to the
         * returned list will be present inside the JAXB object.
         * This is why there is not a <CODE>set</CODE> method for the channel property.
         * 
         * <p>For example, to add a new item, do as follows:
         * <pre>
         *    getChannel().add(newItem);
         * </pre>
         * 
         * 
         * <p>Objects of the following type(s) are allowed in the list
         * {@link Channels.Channel }
         * 
         * 
         */
        public List<Channel> getChannel() {
            // A missing list is created lazily, so callers never get null. The returned list is
            // live, and adding to it changes this object.
            if (channel == null) {
                channel = new ArrayList<Channel>();
            }
            return this.channel;
        }


        /**
         * <p>Java class for anonymous complex type.
         */
        @XmlAccessorType(XmlAccessType.FIELD)
        @XmlType(name = "", propOrder = {

        })
        public static class Channel {

            protected String filter;
            // The "Default" value comes from the schema. A Channel built in code and never given a
            // policy returns null from the getter.
            @XmlElement(defaultValue = "Default")
            protected PreserveJoinPolicy preserveJoinsOnClose;
            @XmlAttribute(name = "name", required = true)
            protected String name;
            // A primitive field, so a Channel built in code reads as false until it is set.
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
     * <p>Java class for anonymous complex type.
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

        // The schema requires a value of at least 1, but this setter does not check it.
        @XmlSchemaType(name = "positiveInteger")
        protected BigInteger queueDepth;
        protected QueueOfferStrategy queueOfferStrategy;
        protected QueueWaitStrategy queueWaitStrategy;
        protected String queueDrainerCpuAffinityMask;
        // The schema requires a value of at least 1, but this setter does not check it.
        @XmlSchemaType(name = "positiveInteger")
        protected BigInteger queueFeedMaxConcurrency;
        @XmlAttribute(name = "enabled")
        protected Boolean enabled;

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
         * @return
         *     possible object is
         *     {@link Boolean }
         *     
         */
        public Boolean isEnabled() {
            // This returns null when the attribute is absent, so callers must handle null or
            // unboxing will throw.
            return enabled;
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
            this.enabled = value;
        }

    }

}
