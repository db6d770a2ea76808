/*
 * Turns JSON text into the generated model classes and back, with Gson. One shared builder is set
 * up once at class load and holds the rules for nulls and dates. Each serialize or deserialize
 * call builds a fresh Gson from that builder. For input, the caller's Class is mapped by its
 * simple name to a Gson Type for one object or for a list, and Gson then fills that type. Every
 * imported model type has a branch in both mapping methods; any other class falls back to a plain
 * Object type.
 */
package io.swagger.client;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonDeserializationContext;
import com.google.gson.JsonDeserializer;
import com.google.gson.JsonElement;
import com.google.gson.JsonParseException;
import com.google.gson.reflect.TypeToken;

import io.swagger.client.model.MicrosoftAspNetCoreJsonPatchOperationsOperation;
import io.swagger.client.model.MicrosoftAspNetCoreJsonPatchOperationsOperationType;
import io.swagger.client.model.SystemSecurityClaimsClaim;
import io.swagger.client.model.SystemSecurityClaimsClaimsIdentity;
import io.swagger.client.model.TacxBackendCoreApiFiltersModelsApiError;
import io.swagger.client.model.TacxBackendCoreApiModelsDevice;
import io.swagger.client.model.TacxBackendCoreApiModelsEnumsAccountRole;
import io.swagger.client.model.TacxBackendCoreApiModelsEnumsProviderName;
import io.swagger.client.model.TacxBackendCoreApiModelsEnumsProviderStatus;
import io.swagger.client.model.TacxBackendCoreApiModelsError;
import io.swagger.client.model.TacxBackendCoreApiModelsErrorData;
import io.swagger.client.model.TacxBackendCoreApiModelsFeature;
import io.swagger.client.model.TacxBackendCoreApiModelsFirmware;
import io.swagger.client.model.TacxBackendCoreApiModelsFirmwareFile;
import io.swagger.client.model.TacxBackendCoreApiModelsFirmwareUpdateProtocol;
import io.swagger.client.model.TacxBackendCoreApiModelsGenerateOAuthHeaderRequest;
import io.swagger.client.model.TacxBackendCoreApiModelsIdentityProvider;
import io.swagger.client.model.TacxBackendCoreApiModelsIdentityToken;
import io.swagger.client.model.TacxBackendCoreApiModelsTokenValidationResult;
import io.swagger.client.model.TacxBackendCoreApiModelsTrainer;
import io.swagger.client.model.TacxBackendCoreApiModelsTrainerUpdate;
import io.swagger.client.model.TacxBackendCoreApiModelsUpdate;

import java.lang.reflect.Type;
import java.util.Date;
import java.util.List;

/**
 * All members are static, so the class is used without an instance and the builder state is shared
 * by every caller in the process.
 */
public class JsonUtil {
    /**
     * Public and mutable: anything that changes this builder after class load changes every Gson
     * that getGson builds afterwards, because each call builds from this same object.
     */
    public static GsonBuilder gsonBuilder;

    static{
        // Runs once, when the class is first loaded, so every method sees this setup before its
        // first use.
        gsonBuilder = new GsonBuilder();
        // Without this, Gson leaves null fields out of its output; with it, a null field is
        // written as an explicit JSON null.
        gsonBuilder.serializeNulls();
        // Used only when a Date is written out, because the adapter below is a deserializer only
        // and does not change output.
        gsonBuilder.setDateFormat("yyyy-MM-dd'T'HH:mm:ss.SSSZ");
        // Overrides the date pattern for input only: incoming Date values are read as a count of
        // milliseconds since the epoch, not parsed with the pattern above. The input and output
        // forms of a Date therefore differ.
        gsonBuilder.registerTypeAdapter(Date.class, new JsonDeserializer<Date>() {
            public Date deserialize(JsonElement json, Type typeOfT, JsonDeserializationContext context) throws JsonParseException {
                // Example: the JSON number 1500 gives a Date 1.5 seconds after
                // 1970-01-01T00:00:00Z. A non-numeric string cannot be read as a long here, so it
                // makes this call throw.
                return new Date(json.getAsJsonPrimitive().getAsLong());
            }
        });
    }

    /*
        Get a correctly configured GSON instance
     */
    public static Gson getGson() {
        // Builds a new Gson on every call and does not cache it, so it picks up the builder's
        // current settings each time.
        return gsonBuilder.create();
    }

    /*
        Serialize with proper configuration
     */
    public static String serialize(Object object) {
        // Null fields appear as JSON null, and Date fields are written with the builder's date
        // pattern.
        return getGson().toJson(object);
    }

    /*
        Deserialize to a list of given type
     */
    public static <T> T deserializeToList(String jsonString, Class cls){
        // T is unchecked and is fixed only by the caller's assignment, so a mismatch shows up
        // later as a ClassCastException at the point of use, not here. For a listed class, this
        // yields a List of that model; for any other class, a List of Gson's generic values.
        return getGson().fromJson(jsonString, getListTypeForDeserialization(cls));
    }

    /*
        Deserialize to a single object of given type
     */
    public static <T> T deserializeToObject(String jsonString, Class cls){
        // For a class with no branch below, the Type is Object. Gson then returns generic values
        // such as maps, not an instance of cls, so assigning the result to cls's type fails at the
        // caller.
        return getGson().fromJson(jsonString, getTypeForDeserialization(cls));
    }

    /*
        List of classnames to deserialize to a typed list for
     */
    public static Type getListTypeForDeserialization(Class cls) {
        // Matching uses only the simple name and ignores case, so a same-named class from any
        // package takes the same branch. A null cls throws NullPointerException here.
        String className = cls.getSimpleName();

        // Branches are tried in order, and the first case-insensitive match returns. To support a
        // new model, add a branch here and one in getTypeForDeserialization.
        if("MicrosoftAspNetCoreJsonPatchOperationsOperation".equalsIgnoreCase(className)) {
            // The anonymous TypeToken subclass keeps the generic element type at runtime; a plain
            // List.class would lose it to erasure, and Gson would build maps instead of model
            // objects.
            return new TypeToken<List<MicrosoftAspNetCoreJsonPatchOperationsOperation>>(){}.getType();
        }
        
        if("MicrosoftAspNetCoreJsonPatchOperationsOperationType".equalsIgnoreCase(className)) {
            return new TypeToken<List<MicrosoftAspNetCoreJsonPatchOperationsOperationType>>(){}.getType();
        }
        
        if("TacxBackendCoreApiFiltersModelsApiError".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiFiltersModelsApiError>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsDevice".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsDevice>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsError".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsError>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsErrorData".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsErrorData>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsFeature".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsFeature>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsFirmware".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsFirmware>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsFirmwareFile".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsFirmwareFile>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsFirmwareUpdateProtocol".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsFirmwareUpdateProtocol>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsTrainer".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsTrainer>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsTrainerUpdate".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsTrainerUpdate>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsUpdate".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsUpdate>>(){}.getType();
        }
        
        // The two SystemSecurityClaims types have list branches here and matching branches in
        // getTypeForDeserialization.
        if("SystemSecurityClaimsClaim".equalsIgnoreCase(className)) {
            return new TypeToken<List<SystemSecurityClaimsClaim>>(){}.getType();
        }
        
        if("SystemSecurityClaimsClaimsIdentity".equalsIgnoreCase(className)) {
            return new TypeToken<List<SystemSecurityClaimsClaimsIdentity>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsEnumsAccountRole".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsEnumsAccountRole>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsEnumsProviderName".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsEnumsProviderName>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsEnumsProviderStatus".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsEnumsProviderStatus>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsGenerateOAuthHeaderRequest".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsGenerateOAuthHeaderRequest>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsIdentityProvider".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsIdentityProvider>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsIdentityToken".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsIdentityToken>>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsTokenValidationResult".equalsIgnoreCase(className)) {
            return new TypeToken<List<TacxBackendCoreApiModelsTokenValidationResult>>(){}.getType();
        }
        
        // Reached for any class without a branch. Gson then fills the list with its default
        // values: maps for objects, Double for numbers, String, Boolean, and nested lists.
        return new TypeToken<List<Object>>(){}.getType();
    }
    
    /*
        List of classnames to deserialize to a simple object for
     */
    public static Type getTypeForDeserialization(Class cls) {
        // Same simple-name, case-insensitive matching as the list method, so the two must be kept
        // in step, or a type would map one way as an object and another way in a list.
        String className = cls.getSimpleName();

        // Each branch returns the Type for the class itself. The TypeToken form is kept for
        // symmetry with the list method and gives the same result as passing the class directly.
        if("MicrosoftAspNetCoreJsonPatchOperationsOperation".equalsIgnoreCase(className)) {
            return new TypeToken<MicrosoftAspNetCoreJsonPatchOperationsOperation>(){}.getType();
        }
        
        if("MicrosoftAspNetCoreJsonPatchOperationsOperationType".equalsIgnoreCase(className)) {
            return new TypeToken<MicrosoftAspNetCoreJsonPatchOperationsOperationType>(){}.getType();
        }
        
        if("TacxBackendCoreApiFiltersModelsApiError".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiFiltersModelsApiError>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsDevice".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsDevice>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsError".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsError>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsErrorData".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsErrorData>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsFeature".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsFeature>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsFirmware".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsFirmware>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsFirmwareFile".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsFirmwareFile>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsFirmwareUpdateProtocol".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsFirmwareUpdateProtocol>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsTrainer".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsTrainer>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsTrainerUpdate".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsTrainerUpdate>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsUpdate".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsUpdate>(){}.getType();
        }
        
        // These branches for the two claims types come in the same order as in the list method.
        if("SystemSecurityClaimsClaim".equalsIgnoreCase(className)) {
            return new TypeToken<SystemSecurityClaimsClaim>(){}.getType();
        }
        
        if("SystemSecurityClaimsClaimsIdentity".equalsIgnoreCase(className)) {
            return new TypeToken<SystemSecurityClaimsClaimsIdentity>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsEnumsAccountRole".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsEnumsAccountRole>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsEnumsProviderName".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsEnumsProviderName>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsEnumsProviderStatus".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsEnumsProviderStatus>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsGenerateOAuthHeaderRequest".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsGenerateOAuthHeaderRequest>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsIdentityProvider".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsIdentityProvider>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsIdentityToken".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsIdentityToken>(){}.getType();
        }
        
        if("TacxBackendCoreApiModelsTokenValidationResult".equalsIgnoreCase(className)) {
            return new TypeToken<TacxBackendCoreApiModelsTokenValidationResult>(){}.getType();
        }
        
        // Reached for any class without a branch, including model classes from outside this list.
        // Gson then returns a map, list, String, Double, Boolean or null, whichever the JSON
        // holds.
        return new TypeToken<Object>(){}.getType();
    }
}
