/*
 * Reads one protocol buffer message and rebuilds it with unknown fields stripped at every nesting
 * level, then writes the result. The file and stream overloads only open and close streams before
 * delegating to execute(InputStream, OutputStream). That method parses with the subclass's
 * getParser, then hands the builder to execute(Message.Builder), which recurses through
 * execute(Object) into nested messages and repeated fields.
 */
package com.evrevio.model.util;

import com.google.protobuf.Descriptors;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;

public abstract class AbstractNormalizer implements Normalizer {
	public void execute(File inputFile, File outputFile) throws IOException {
		// try-with-resources closes the input file even if parsing or writing throws.
		try (FileInputStream fileInputStream = new FileInputStream(inputFile)) {
			execute(fileInputStream, outputFile);
		}
	}
	public void execute(InputStream inputStream, File outputFile)
			throws IOException {
		// Opening the output truncates an existing file before any input is parsed.
		try (FileOutputStream fileOutputStream =
				 new FileOutputStream(outputFile)) {
			execute(inputStream, fileOutputStream);
		}
	}

	public void execute(InputStream inputStream, OutputStream outputStream)
			throws IOException {
		// parseFrom consumes the stream to its end, so the input must contain exactly one message.
		Object object = getParser().parseFrom(inputStream);
		// The result is written with writeTo, which adds no length prefix, so the output holds one
		// bare message.
		execute(((Message) object).toBuilder()).writeTo(outputStream);
	}

	/**
	 * Values that are not messages are returned unchanged. Messages are recursed into through
	 * their builders, and the elements of repeated fields one by one.
	 */
	public Object execute(Object object) throws IOException {
		if (object instanceof Message) {
			return execute(((Message) object).toBuilder());
		}
		if (object instanceof List) {
			List<Object> list = new ArrayList<>();
			for (Object element : (List<?>) object) {
				list.add(execute(element));
			}
			return list;
		}
		return object;
	}

	public Message execute(Message.Builder messageBuilder) throws IOException {
		// Clearing the unknown fields first means only fields known to the descriptor survive.
		// Nested messages are cleared when the loop below recurses into them.
		messageBuilder.setUnknownFields(UnknownFieldSet.getDefaultInstance());
		// getAllFields covers only fields that are set, plus non-empty repeated fields, so fields
		// that are not set stay that way.
		Map<Descriptors.FieldDescriptor, Object> fieldsMap =
				messageBuilder.getAllFields();
		for (Map.Entry<Descriptors.FieldDescriptor, Object> entry :
				fieldsMap.entrySet()) {
			// A repeated field's value arrives as a list and is replaced by the rebuilt list, with
			// its element order kept.
			messageBuilder.setField(entry.getKey(), execute(entry.getValue()));
		}
		return messageBuilder.build();
	}

	/**
	 * Subclasses pick the concrete message type; any message type accepted by this parser can be
	 * normalized.
	 */
	protected abstract Parser<? extends Message> getParser();
}
