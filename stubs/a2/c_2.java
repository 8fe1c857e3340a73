/* Stand-in for the transport library's network backend: decorates each event with device metadata. */
package a2;

import android.os.Build;

import java.util.LinkedHashMap;
import java.util.Map;

import c2.h_2;
import d2.f_2;

public final class c_2 implements f_2 {
    public h_2 a(h_2 event) {
        Map<String, String> metadata = new LinkedHashMap<>(event.metadata);
        metadata.put("sdk-version", String.valueOf(Build.VERSION.SDK_INT));
        metadata.put("model", String.valueOf(Build.MODEL));
        metadata.put("manufacturer", String.valueOf(Build.MANUFACTURER));
        return new h_2(event.payload, metadata);
    }
}
