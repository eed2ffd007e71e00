/*
 * Plugs into Retrofit: a response declared as List<SearchData> is parsed by one shared
 * SearchDataParser. All other response and request types go to a GsonConverterFactory over the
 * same Gson. Both are built once in the private constructor and serve every call made through this
 * factory.
 */
package ru.cyvatix.core.search.searchdata;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.lang.annotation.Annotation;
import java.lang.reflect.Type;
import java.util.List;

import okhttp3.RequestBody;
import okhttp3.ResponseBody;
import retrofit2.Converter;
import retrofit2.Retrofit;
import retrofit2.converter.gson.GsonConverterFactory;
import ru.cyvatix.core.search.object.SearchData;
import ru.cyvatix.core.search.parsing.SearchDataParser;

/**
 * Reads search result chunks (a JSON array of SearchData) with the streaming SearchDataParser;
 * request bodies and any other type go through plain Gson.
 */
public class SearchDataGsonConverterFactory extends Converter.Factory {

    /**
     * Compared by equality with the declared response type, so only List<SearchData> itself takes
     * the streaming path; a list of another element type, or one with a wildcard argument, is not
     * equal and goes to plain Gson.
     */
    private static final Type SEARCH_DATA_LIST = new TypeToken<List<SearchData>>() {
    }.getType();

    private final GsonConverterFactory gsonConverterFactory;

    /**
     * One parser for every response of the service, so its incorrect-proposal count is a running
     * total over the search.
     */
    private final SearchDataParser parser;

    private SearchDataGsonConverterFactory(Gson gson) {
        this.gsonConverterFactory = GsonConverterFactory.create(gson);
        this.parser = new SearchDataParser(gson);
    }

    public static SearchDataGsonConverterFactory create(Gson gson) {
        return new SearchDataGsonConverterFactory(gson);
    }

    @Nullable
    @Override
    public Converter<ResponseBody, ?> responseBodyConverter(@NonNull Type type,
                                                            @NonNull Annotation[] annotations,
                                                            @NonNull Retrofit retrofit) {
        if (SEARCH_DATA_LIST.equals(type)) {
            return (Converter<ResponseBody, List<SearchData>>) body -> {
                try {
                    // The shared parser is locked so that responses arriving on different threads
                    // are parsed one after another and its running count is changed by one of them
                    // at a time.
                    synchronized (parser) {
                        return parser.parseSearchDataJsonString(body.byteStream());
                    }
                } finally {
                    // Closed whether parsing returns or throws, so the response's connection is
                    // given back in both cases.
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
