/* Stand-in for the novel SDK (not served; content service not rebuilt): the Gson adapter of NovelInfo.communityInfo: the field may come as text or as a JSON object, and is kept as text. */
package com.bytedance.novel.proguard;

import com.google.gson.JsonParser;
import com.google.gson.TypeAdapter;
import com.google.gson.stream.JsonReader;
import com.google.gson.stream.JsonToken;
import com.google.gson.stream.JsonWriter;

import java.io.IOException;

public class CommunityInfoAdapter extends TypeAdapter<String> {
    @Override
    public void write(JsonWriter out, String value) throws IOException {
        out.value(value);
    }

    @Override
    public String read(JsonReader in) throws IOException {
        JsonToken token = in.peek();
        if (token == JsonToken.NULL) {
            in.nextNull();
            return "";
        }
        if (token == JsonToken.STRING) return in.nextString();
        return JsonParser.parseReader(in).toString();
    }
}
