package com.prilavia.adm;

import java.util.Iterator;

public final class AdmFactory extends AdmDocumentedType {

    private final void writeObjectFactoryMethods(AdmSourceCodeBuilder codeBuilder, AdmEncodingType encodingType) {
        Iterator<AdmFactoryType> iterator = typeIterator();
        while(iterator.hasNext()) {
            AdmFactoryType type = iterator.next();
            if(type instanceof AdmEntity) {
                if(((AdmEntity)type).isEmbedded()) {
                    continue;
                }
            }
            switch(encodingType) {
                case Xbuf2:
                    writeObjectFactoryMethodsXbuf2(type, codeBuilder);
                    break;
                case Xbuf:
                    writeObjectFactoryMethodsXbuf(type, codeBuilder);
                    break;
                case Protobuf:
                    writeObjectFactoryMethodsProto(type, codeBuilder);
                    break;
                case Json:
                    writeObjectFactoryMethodsJson(type, codeBuilder);
                    break;
                default:
                    throw new IllegalArgumentException("unknown encoding type "+encodingType);
                    
            }
            if(iterator.hasNext()) codeBuilder.last().appendln("");    
        }
    }   

    private final void writeImplementedIStoreObjectFactoryMethods(AdmSourceCodeBuilder codeBuilder, AdmEncodingType encodingType) {
        codeBuilder.last().appendln("    /** ");
        codeBuilder.last().appendln("     * Implementation of {@link %{com.prilavia.ods.IStoreObjectFactory}#getOfid}");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public short getOfid() {");
        codeBuilder.last().appendln("        return OFID;");
        codeBuilder.last().appendln("    }");
        codeBuilder.last().appendln("");
        codeBuilder.last().appendln("    /** ");
        codeBuilder.last().appendln("     * Implementation of {@link %{com.prilavia.ods.IStoreObjectFactory}#create}");
        codeBuilder.last().appendln("     */");
        codeBuilder.last().appendln("    @Override");
        codeBuilder.last().appendln("    final public %{com.prilavia.ods.IStoreObject} create(final short type,");
        codeBuilder.last().appendln("                                     final %{com.eaio.uuid.UUID} id,");
        codeBuilder.last().appendln("                                     final %{com.prilavia.ods.IStoreObject}.EncodingType encodingType,");
        codeBuilder.last().appendln("                                     final %{com.prilavia.pkt.PktPacket} packet) {");            

        codeBuilder.last().appendln("        try {");
        codeBuilder.last().appendln("            switch (encodingType) {");
        
        if(encodingType == AdmEncodingType.Xbuf2) {
            codeBuilder.last().appendln("                case Protobuf:");
            codeBuilder.last().appendln("                case Xbuf:");
            codeBuilder.last().appendln("                case Xbuf2:");
            codeBuilder.last().appendln("                    switch (type) {");
            Iterator<AdmFactoryType> iterator = typeIterator();
            while(iterator.hasNext()) {
                AdmFactoryType type = iterator.next();
                if(type instanceof AdmEntity) {
                    if(((AdmEntity)type).isEmbedded()) {
                        continue;
                    }
                }
                codeBuilder.last().appendln("                        case ID_"+type.getName()+":");
                if(type instanceof AdmEntity && ((AdmEntity)type).isRoot()) {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"(-1, id).deserialize(packet);");    
                }
                else {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"(id).deserialize(packet);");
                }
                codeBuilder.last().appendln("");
            }
            codeBuilder.last().appendln("                        default:");
            codeBuilder.last().appendln("                            throw new RuntimeException(\"unknown object type: \" + type);");
            codeBuilder.last().appendln("                    }");
            codeBuilder.last().appendln("");
        }        
        else if(encodingType == AdmEncodingType.Xbuf) {
            codeBuilder.last().appendln("                case Xbuf:");
            codeBuilder.last().appendln("                    switch (type) {");
            Iterator<AdmFactoryType> iterator = typeIterator();
            while(iterator.hasNext()) {
                AdmFactoryType type = iterator.next();
                if(type instanceof AdmEntity) {
                    if(((AdmEntity)type).isEmbedded()) {
                        continue;
                    }
                }
                codeBuilder.last().appendln("                        case ID_"+type.getName()+":");
                if(type instanceof AdmCollection) {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"(id).deserialize(packet);");    
                }
                else if(type instanceof AdmEntity && ((AdmEntity)type).isRoot()) {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"FromXbufContainerPacket(-1, id, packet);");
                }
                else {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"FromXbufContainerPacket(id, packet);");
                }
                codeBuilder.last().appendln("");
            }
            codeBuilder.last().appendln("                        default:");
            codeBuilder.last().appendln("                            throw new RuntimeException(\"unknown object type: \" + type);");
            codeBuilder.last().appendln("                    }");
            codeBuilder.last().appendln("");
        }
        else if(encodingType == AdmEncodingType.Protobuf) {
            codeBuilder.last().appendln("                case Protobuf:");
            codeBuilder.last().appendln("                    switch (type) {");
            Iterator<AdmFactoryType> iterator = typeIterator();
            while(iterator.hasNext()) {
                AdmFactoryType type = iterator.next();
                if(type instanceof AdmEntity) {
                    if(((AdmEntity)type).isEmbedded()) {
                        continue;
                    }
                }
                codeBuilder.last().appendln("                        case ID_"+type.getName()+":");
                if(type instanceof AdmCollection) {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"(id).deserialize(packet);");    
                }
                else if(type instanceof AdmEntity && ((AdmEntity)type).isRoot()) {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"FromSerializedProtoMessage(-1, id, packet);");
                }
                else {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"FromSerializedProtoMessage(id, packet);");
                }
                codeBuilder.last().appendln("");
            }
            codeBuilder.last().appendln("                        default:");
            codeBuilder.last().appendln("                            throw new RuntimeException(\"unknown object type: \" + type);");
            codeBuilder.last().appendln("                    }");
            codeBuilder.last().appendln("");
        }
        else if(encodingType == AdmEncodingType.Json) {
            codeBuilder.last().appendln("                case Json:");
            codeBuilder.last().appendln("                    switch (type) {");
            Iterator<AdmFactoryType> iterator = typeIterator();
            while(iterator.hasNext()) {
                AdmFactoryType type = iterator.next();
                if(type instanceof AdmEntity) {
                    if(((AdmEntity)type).isEmbedded()) {
                        continue;
                    }
                }
                codeBuilder.last().appendln("                       case ID_"+type.getName()+":");
                if(type instanceof AdmCollection) {
                    codeBuilder.last().appendln("                            return create"+type.getName()+"(id).deserialize(packet);");    
                }
                else if(type instanceof AdmEntity && ((AdmEntity)type).isRoot()) {
                    codeBuilder.last().appendln("                           return create"+type.getName()+"FromJson(-1, id, ((%{com.prilavia.pkt.types.PktBodyText})packet.getBody()).getText());");
                }
                else {
                    codeBuilder.last().appendln("                           return create"+type.getName()+"FromJson(id, ((%{com.prilavia.pkt.types.PktBodyText})packet.getBody()).getText());");
                }
                codeBuilder.last().appendln("");
            }
            codeBuilder.last().appendln("                        default:");
            codeBuilder.last().appendln("                            throw new RuntimeException(\"unknown object type: \" + type);");
            codeBuilder.last().appendln("                    }");
            codeBuilder.last().appendln("");
        }
        else {
            throw new IllegalArgumentException("unsupported encoding type '"+encodingType+"'");
        }
        
        codeBuilder.last().appendln("                default:");
        codeBuilder.last().appendln("                    throw new RuntimeException(\"unknown encoding type: \" + encodingType);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("        catch (Exception e) {");
        codeBuilder.last().appendln("            if (e instanceof RuntimeException) {");
        codeBuilder.last().appendln("                throw (RuntimeException)e;");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("            else {");
        codeBuilder.last().appendln("                throw new RuntimeException(e);");
        codeBuilder.last().appendln("            }");
        codeBuilder.last().appendln("        }");
        codeBuilder.last().appendln("    }");
    }
}
