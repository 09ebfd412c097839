/*
 * Builds the OkHttp client that RemoteManager uses, with 15-second connect, write and read
 * timeouts and OrganizationIdInterceptor. It also offers a Gson converter factory with snake_case
 * field names and a fixed date pattern. CustomDateAdapter is a Gson type adapter that reads dates
 * in a locale style or ISO 8601 and writes them in that locale style.
 */
package com.belletro.android.desktop.api.callback;

import android.icu.text.DateFormat;
import android.net.ParseException;
import android.os.Build;

import androidx.annotation.RequiresApi;

import com.google.gson.FieldNamingPolicy;
import com.google.gson.GsonBuilder;
import com.google.gson.JsonSyntaxException;
import com.google.gson.TypeAdapter;
import com.google.gson.internal.bind.util.ISO8601Utils;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;
import java.text.ParsePosition;
import java.util.ArrayList;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import okhttp3.OkHttpClient;

import retrofit2.converter.gson.GsonConverterFactory;

public class YzmClientSetting {
    /**
     * The client is built once in the constructor, so each YzmClientSetting instance has its own
     * client and connection pool.
     */
    public OkHttpClient okHttpClient;

    public YzmClientSetting() {
        OkHttpClient.Builder builder = new OkHttpClient.Builder();
        builder
                .connectTimeout(15, TimeUnit.SECONDS)
                .writeTimeout(15, TimeUnit.SECONDS)
                .readTimeout(15, TimeUnit.SECONDS);
        builder.addInterceptor(new OrganizationIdInterceptor());
        okHttpClient = builder.build();
    }

    public OkHttpClient getOkHttpClient() {
        return okHttpClient;
    }

    public GsonConverterFactory creteGsonConverterFactory() {
        GsonBuilder gsonBuilder = new GsonBuilder();
        // LOWER_CASE_WITH_UNDERSCORES maps a field such as applicationName to application_name in
        // JSON, and the date pattern applies to Date fields in both directions.
        gsonBuilder.setFieldNamingPolicy(FieldNamingPolicy.LOWER_CASE_WITH_UNDERSCORES)
                .setDateFormat("yyyy-MM-dd HH:mm:ss");
        return GsonConverterFactory.create(gsonBuilder.create());
    }

    //gson tool
    public static class CustomDateAdapter extends TypeAdapter<java.util.Date> {

        /**
         * The constructor adds exactly one format, and write always uses index 0.
         */
        public final List<DateFormat> dateFormats = new ArrayList<>();

        @RequiresApi(api = Build.VERSION_CODES.N)
        public CustomDateAdapter(int dateStyle, int timeStyle, Locale locale) {
            dateFormats.add(DateFormat.getDateTimeInstance(dateStyle, timeStyle, locale));
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public java.util.Date read(JsonReader in) throws IOException {
            // A JSON null is consumed and mapped to a null Date instead of being parsed.
            if (in.peek() == JsonToken.NULL) {
                in.nextNull();
                return null;
            }

            return deserializeToDate(in.nextString());
        }

        // Tries each configured format first, then falls back to ISO 8601.
        @RequiresApi(api = Build.VERSION_CODES.N)
        public final synchronized java.util.Date deserializeToDate(String json) {
            for (DateFormat dateFormat : dateFormats) {
                try {
                    return dateFormat.parse(json);
                } catch (ParseException | java.text.ParseException ignored) {
                }
            }
            try {
                // A string that neither the locale format nor ISO 8601 accepts raises
                // JsonSyntaxException, which carries the raw text.
                return ISO8601Utils.parse(json, new ParsePosition(0));
            } catch (ParseException | java.text.ParseException e) {
                throw new JsonSyntaxException(json, e);
            }
        }

        @Override
        @RequiresApi(api = Build.VERSION_CODES.N)
        public synchronized void write(JsonWriter out, java.util.Date value) throws IOException {
            if (value == null) {
                out.nullValue();
            } else {
                // Output always uses the first format, so a value read through the ISO fallback is
                // written back in the locale style.
                out.value(dateFormats.get(0).format(value));
            }
        }
    }
}
