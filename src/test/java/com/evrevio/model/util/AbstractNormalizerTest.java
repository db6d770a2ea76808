/*
 * Checks that AbstractNormalizer, given only a parser, reads a serialized message from a stream
 * and writes it back without unknown fields. The unknown field here sits in a message nested
 * inside a repeated field.
 */
package com.evrevio.model.util;

import static org.junit.Assert.assertEquals;

import com.evrevio.model.PauseProtos.Pause;
import com.evrevio.model.ScoreDataProtos.ScoreData;
import com.google.protobuf.Message;
import com.google.protobuf.Parser;
import com.google.protobuf.UnknownFieldSet;

import org.junit.Test;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;

/** A normalized message keeps its known fields and loses the unknown ones, at every level. */
public class AbstractNormalizerTest {

    @Test
    public void repeatedMessagesLoseTheirUnknownFields() throws Exception {
        // Field 9 carries varint 1 and is placed in the Pause's unknown field set.
        final UnknownFieldSet unknown = UnknownFieldSet.newBuilder()
                .addField(9, UnknownFieldSet.Field.newBuilder().addVarint(1).build()).build();
        final ScoreData score = ScoreData.newBuilder().addPause(Pause.newBuilder().setUnknownFields(unknown)).build();
        final ByteArrayOutputStream out = new ByteArrayOutputStream();
        // An anonymous subclass supplies only the parser, so the test exercises the base class's
        // own reading and writing.
        new AbstractNormalizer() {
            @Override
            protected Parser<? extends Message> getParser() {
                return ScoreData.parser();
            }
        }.execute(new ByteArrayInputStream(score.toByteArray()), out);
        // The expected Pause is the default instance: once its unknown field is gone, nothing of
        // it is left.
        assertEquals(ScoreData.newBuilder().addPause(Pause.getDefaultInstance()).build(), ScoreData.parseFrom(out.toByteArray()));
    }
}
