/*
 * Entity that reports itself as a message. It passes every constructor argument unchanged to
 * AdmEntity and overrides only isMessage, which returns true.
 */
package com.prilavia.adm;

/**
 * An entity that is a message.
 */
public class AdmMessage extends AdmEntity {
    public AdmMessage(
            AdmModel model
            ,String namespace
            ,String name
            ,AdmType parent
            ,AdmFactory factory
            ,int id
            ,boolean transactional
            ,FieldOrderingPolicy fieldOrderingPolicy)
                    throws EAdmException {
        super(model, namespace, name, parent, factory, id, transactional, fieldOrderingPolicy);
    }

    @Override
    public boolean isMessage() {
        return true;
    }
}
