/*
 * Plugs into Retrofit: a response whose type is exactly SearchIdData is read by a
 * SearchIdDataParser made for that one response. Request bodies, such as the search params, and
 * every other response type go to a GsonConverterFactory over the same Gson.
 */
package ru.cyvatix.core.search.searchid;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.cyvatix.core.search.object.SearchIdData;
import ru.cyvatix.core.search.parsing.SearchIdDataParser;

/**
 * Reads the search-id response with the streaming SearchIdDataParser; the search params are
 * written with plain Gson.
 */
public class SearchIdDataGsonConverterFactory extends Converter.Factory {

    /**
     * Kept because a parser is made only when a response arrives, and each one needs this Gson.
     */
    private final Gson gson;

    private final GsonConverterFactory gsonConverterFactory;

    private SearchIdDataGsonConverterFactory(Gson gson) {
        this.gson = gson;
        this.gsonConverterFactory = GsonConverterFactory.create(gson);
    }

    public static SearchIdDataGsonConverterFactory create(Gson gson) {
        return new SearchIdDataGsonConverterFactory(gson);
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type,
                                                            @NonNull Annotation[] annotations,
                                                            @NonNull Retrofit retrofit) {
        // Class identity: only SearchIdData itself matches, and a subclass or a generic wrapper
        // around it falls through to plain Gson.
        if (type == SearchIdData.class) {
            return (Converter<ResponseBody, SearchIdData>) body -> {
                try {
                    // A new parser for each response, so unlike the search data factory nothing
                    // carries over from one response to the next; the finally closes the body
                    // whether this returns or throws.
                    return new SearchIdDataParser(gson).parseSearchIdDataJsonString(body.byteStream());
                } finally {
                    body.close();
                }
            };
        }
        return gsonConverterFactory.responseBodyConverter(type, annotations, retrofit);
    }

    @Nullable
    @Override
    public Converter<?, RequestBody> requestBodyConverter(@NonNull Type type,
                                                          @NonNull Annotation[] parameterAnnotations,
                                                          @NonNull Annotation[] methodAnnotations,
                                                          @NonNull Retrofit retrofit) {
        return gsonConverterFactory.requestBodyConverter(type, parameterAnnotations, methodAnnotations, retrofit);
    }
}
