/*
 * Maps two fixed JSON strings to enum constants. The @JsonAdapter annotation makes Gson use the
 * nested Adapter, which writes a constant as its carried string and reads a string back through
 * fromValue.
 */
package io.swagger.client.model;

import com.google.gson.TypeAdapter;
import com.google.gson.annotations.JsonAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

/**
* Gets or Sets TacxBackendWorkoutApiHttpClientsVideoProvider
*/
@JsonAdapter(TacxBackendWorkoutApiHttpClientsVideoProvider.Adapter.class)
public enum TacxBackendWorkoutApiHttpClientsVideoProvider {
 

 DOWNLOAD("download"),
  
 STREAM("stream");

 private String value;

 TacxBackendWorkoutApiHttpClientsVideoProvider(String value) {
   this.value = value;
 }

 public String getValue() {
   return value;
 }

 @Override
 public String toString() {
   return String.valueOf(value);
 }

 /**
  * Scans the constants and matches the carried string exactly and case-sensitively; input such as
  * "Stream" or an unknown value returns null rather than throwing.
  */
 public static TacxBackendWorkoutApiHttpClientsVideoProvider fromValue(String text) {
   for (TacxBackendWorkoutApiHttpClientsVideoProvider b : TacxBackendWorkoutApiHttpClientsVideoProvider.values()) {
     if (String.valueOf(b.value).equals(text)) {
       return b;
     }
   }
   return null;
 }

 public static class Adapter extends TypeAdapter<TacxBackendWorkoutApiHttpClientsVideoProvider> {
   @Override
   public void write(final JsonWriter jsonWriter, final TacxBackendWorkoutApiHttpClientsVideoProvider enumeration) throws IOException {
     // Writes the carried string rather than the constant name, so STREAM is written as "stream".
     jsonWriter.value(String.valueOf(enumeration.getValue()));
   }

   @Override
   public TacxBackendWorkoutApiHttpClientsVideoProvider read(final JsonReader jsonReader) throws IOException {
     // nextString expects a string or number token at this point in the JSON.
     String value = jsonReader.nextString();
     return TacxBackendWorkoutApiHttpClientsVideoProvider.fromValue(String.valueOf(value));
   }
 }
}
