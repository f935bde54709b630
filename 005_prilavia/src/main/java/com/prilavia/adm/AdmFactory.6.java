package com.prilavia.adm;
import java.util.Iterator;

final public class AdmFactory extends AdmDocumentedType {
	private void writeImplementedMessageViewFactoryMethods(
			AdmSourceCodeBuilder codeBuilder, AdmEncodingType encodingType) {
		// Impl of getVfid
		codeBuilder.last().appendln("    /** ");
		codeBuilder.last()
				.appendln(
						"     * Implementation of {@link %{com.prilavia.sma.MessageViewFactory}#getVfid}");
		codeBuilder.last().appendln("     */");
		codeBuilder.last().appendln("    @Override");
		codeBuilder.last().appendln(
				"    final public short getVfid() {");
		codeBuilder.last().appendln("        return VFID;");
		codeBuilder.last().appendln("    }");
		codeBuilder.last().appendln("");

		// Impl of creation
		codeBuilder.last().appendln("    /** ");
		codeBuilder.last()
				.appendln(
						"     * Implementation of {@link %{com.prilavia.sma.MessageViewFactory}#create}");
		codeBuilder.last().appendln("     */");
		codeBuilder.last().appendln("    @Override");
		codeBuilder
				.last()
				.appendln(
						"    final public %{com.prilavia.sma.MessageView} create(final short type) {");
		codeBuilder.last().appendln("        try {");
		codeBuilder.last().appendln("            switch (type) {");
		for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
			final AdmFactoryType ft = i.next();
			if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
					|| !(ft instanceof AdmMessage)) {
				continue;
			}

			codeBuilder.last().appendln("                case ID_" + ft.getName() + ":");
			codeBuilder.last().appendln(
					"                    return create" + ft.getName() + "();");
			codeBuilder.last().appendln("");
		}
		codeBuilder.last().appendln("                default:");
		codeBuilder
				.last()
				.appendln(
						"                    throw new RuntimeException(\"unknown messsage type: \" + type);");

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
		codeBuilder.last().appendln("");

		// Impl of wrap
		codeBuilder.last().appendln("    /** ");
		codeBuilder.last()
				.appendln(
						"     * Implementation of {@link %{com.prilavia.sma.MessageViewFactory}#wrap}");
		codeBuilder.last().appendln("     */");
		codeBuilder.last().appendln("    @Override");
		if (encodingType == AdmEncodingType.Protobuf
				&& getDeprecatedTypeCount(true) > 0) {
			codeBuilder.last().appendln("    @SuppressWarnings(\"deprecation\")");
		}
		codeBuilder
				.last()
				.appendln(
						"    final public %{com.prilavia.sma.MessageView} wrap(final short type, final int encodingType, final Object message) {");
		codeBuilder.last().appendln("        try {");
		codeBuilder.last().appendln("            switch (encodingType) {");
		if (encodingType == AdmEncodingType.Xbuf2) {
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF:");
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_XBUF:");
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_XBUF2:");
			
			codeBuilder
					.last()
					.appendln(
							"                    if (message instanceof %{com.prilavia.quark.QuarkPacket}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "(null).deserializeFrom(((%{com.prilavia.quark.QuarkPacket})message).buf, ((%{com.prilavia.quark.QuarkPacket})message).offset, ((%{com.prilavia.quark.QuarkPacket})message).length);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");
			codeBuilder
			.last()
			.appendln(
					"                    else if (message instanceof %{com.prilavia.pkt.PktPacket}) {");
			codeBuilder
			.last()
			.appendln(
					"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "(null).deserializeFrom((%{com.prilavia.pkt.PktPacket})message);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
			.last()
			.appendln(
					"                    else if (message instanceof byte[]) {");
			codeBuilder
			.last()
			.appendln(
					"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "(null).deserializeFrom((byte[])message, 0, ((byte[])message).length);");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
			.last()
			.appendln(
					"                    else if (message instanceof %{java.nio.ByteBuffer}) {");
			codeBuilder
			.last()
			.appendln(
					"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "(null).deserializeFrom((%{java.nio.ByteBuffer})message);");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("                    else {");			
			codeBuilder
					.last()
					.appendln(
							"                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for XBUF encoded message\");");
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("");			
			
		} else if (encodingType == AdmEncodingType.Xbuf) {
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_XBUF:");
			codeBuilder
					.last()
					.appendln(
							"                    if (message instanceof %{com.prilavia.pkt.PktPacket}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromXbufContainerPacket(null, (%{com.prilavia.pkt.PktPacket})message);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			
			codeBuilder
						.last()
						.appendln(
								"                    else if (message instanceof byte[]) {");
				codeBuilder
						.last()
						.appendln(
								"                        switch (type) {");
				for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
					final AdmFactoryType ft = i.next();
					if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
							|| !(ft instanceof AdmMessage)) {
						continue;
					}

					codeBuilder.last().appendln(
							"                            case ID_" + ft.getName() + ": {");
					codeBuilder
							.last()
							.appendln(
									"                                return create"
											+ ft.getName()
											+ "FromSerializedXbufContainer(null, (byte[])message);");
					codeBuilder.last().appendln("                            }");
					codeBuilder.last().appendln("");
				}
				codeBuilder.last().appendln("                            default:");
				codeBuilder
						.last()
						.appendln(
								"                                throw new RuntimeException(\"unknown object type: \" + type);");
				codeBuilder.last().appendln("                        }");			
				codeBuilder.last().appendln("                    }");			
				codeBuilder
					.last()
					.appendln(
							"                    else if (message instanceof %{java.nio.ByteBuffer}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromSerializedXbufContainer(null, (%{java.nio.ByteBuffer})message);");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("                    else {");			
			codeBuilder
					.last()
					.appendln(
							"                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for XBUF encoded message\");");
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("");			
			
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF:");
			codeBuilder
						.last()
						.appendln(
								"                    if (message instanceof byte[]) {");
				codeBuilder
						.last()
						.appendln(
								"                        switch (type) {");
				for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
					final AdmFactoryType ft = i.next();
					if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
							|| !(ft instanceof AdmMessage)) {
						continue;
					}

					codeBuilder.last().appendln(
							"                            case ID_" + ft.getName() + ":");
					codeBuilder
							.last()
							.appendln(
									"                                return create"
											+ ft.getName()
											+ "FromSerializedXbufContainer(null, (byte[])message);");
					codeBuilder.last().appendln("");
				}
				codeBuilder.last().appendln("                            default:");
				codeBuilder
						.last()
						.appendln(
								"                                throw new RuntimeException(\"unknown message type: \" + type);");
				codeBuilder.last().appendln("                        }");			
				codeBuilder.last().appendln("                    }");			
				codeBuilder
					.last()
					.appendln(
							"                    else if (message instanceof %{java.nio.ByteBuffer}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromSerializedXbufContainer(null, (%{java.nio.ByteBuffer})message);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
					.last()
					.appendln(
							"                    else if (message instanceof %{com.prilavia.pkt.PktPacket}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromXbufContainerPacket(null, (%{com.prilavia.pkt.PktPacket})message);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("                    else {");			
			codeBuilder
					.last()
					.appendln(
							"                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for PROTOBUF encoded message\");");
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("");

		} else if (encodingType == AdmEncodingType.Protobuf) {
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_XBUF:");
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_PROTOBUF:");
			codeBuilder
					.last()
					.appendln(
							"                    if (message instanceof byte[]) {");
			codeBuilder
				.last()
				.appendln(
						"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromSerializedProtoMessage(null, (byte[])message);");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
				.last()
				.appendln(
						"                    else if (message instanceof %{java.nio.ByteBuffer}) {");
			codeBuilder
					.last()
					.appendln(
							"                        final %{java.nio.ByteBuffer} serializedProtoAsByteBuffer = (%{java.nio.ByteBuffer})message;");
			codeBuilder
	    			.last()
	    			.appendln(
	    					"                        serializedProtoAsByteBuffer.mark();");
			codeBuilder.last().appendln("                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				codeBuilder
						.last()
						.appendln(
								"                                final " + ft.getJavaTypeName() + " wrapped = create"
										+ ft.getName()
										+ "FromSerializedProtoMessage(null, serializedProtoAsByteBuffer);");
				codeBuilder
		    			.last()
		    			.appendln(
		    					"                                serializedProtoAsByteBuffer.reset();");
				codeBuilder
		    			.last()
		    			.appendln(
		    					"                                return wrapped;");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
					.last()
					.appendln(
							"                    else if (message instanceof %{com.prilavia.pkt.PktPacket}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromSerializedProtoMessage(null, (%{com.prilavia.pkt.PktPacket})message);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
					.last()
					.appendln(
							"                    else if (message instanceof com.google.protobuf.Message) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromProtoMessage(null, (" + protobufName(ft) + ")message);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("                    else {");			
			codeBuilder
					.last()
					.appendln(
							"                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for PROTOBUF encoded message\");");
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("");			
			
		} else if (encodingType == AdmEncodingType.Json) {
			codeBuilder
					.last()
					.appendln(
							"                case %{com.prilavia.sma.MessageView}.ENCODING_TYPE_JSON:");
			codeBuilder
					.last()
					.appendln(
							"                    if (message instanceof String) {");
			if(getMessageCount() > 0) {
				codeBuilder.last().appendln("                        final String json3 = (String)message;");
			}
			codeBuilder.last().appendln("                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ":");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromJson(null, json3);");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown message type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
				.last()
				.appendln(
						"                    else if (message instanceof byte[]) {");
			codeBuilder
				.last()
				.appendln(
						"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromJson(null, com.google.protobuf.ByteString.copyFrom((byte[])message).toStringUtf8());");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder
					.last()
					.appendln(
							"                    else if (message instanceof %{java.nio.ByteBuffer}) {");
			codeBuilder
					.last()
					.appendln(
							"                        switch (type) {");
			for (final Iterator<AdmFactoryType> i = typeIterator(); i.hasNext();) {
				final AdmFactoryType ft = i.next();
				if ((ft instanceof AdmEntity && ((AdmEntity) ft).isEmbedded())
						|| !(ft instanceof AdmMessage)) {
					continue;
				}

				codeBuilder.last().appendln(
						"                            case ID_" + ft.getName() + ": {");
				codeBuilder
						.last()
						.appendln(
								"                                return create"
										+ ft.getName()
										+ "FromJson(null, com.google.protobuf.ByteString.copyFrom((%{java.nio.ByteBuffer})message).toStringUtf8());");
				codeBuilder.last().appendln("                            }");
				codeBuilder.last().appendln("");
			}
			codeBuilder.last().appendln("                            default:");
			codeBuilder
					.last()
					.appendln(
							"                                throw new RuntimeException(\"unknown object type: \" + type);");
			codeBuilder.last().appendln("                        }");			
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("                    else {");			
			codeBuilder
					.last()
					.appendln(
							"                        throw new RuntimeException(\"unsupported serialized form '\" + message.getClass().getName() + \"' for JSON encoded message\");");
			codeBuilder.last().appendln("                    }");			
			codeBuilder.last().appendln("");			
			
		} else {
			throw new IllegalArgumentException("unsupported encoding type '"
					+ encodingType + "'");
		}
		codeBuilder.last().appendln("                default:");
		codeBuilder
				.last()
				.appendln(
						"                    throw new RuntimeException(\"unknown encoding type: \" + encodingType);");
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
