/*
 * Stand-in for AMap search SDK's PoiSearch. AMap's place search needs its servers and a key, which can't
 * be had here. This one searches the places it is given:
 *  - PLACES, a list that a run or a test fills;
 *  - and, when the system property "ybwp.server" names a host (e.g. http://127.0.0.1:8089/), the places
 *    that host answers to GET <host>/place/search?keywords=K[&lat=..&lng=..&radius=M] with
 *    {"code":1,"content":[{"id","title","snippet","type","lat","lng"}, ...]} (or the bare array).
 * It keeps the places whose name, address or type holds one of the keywords (split on "|"; none = all),
 * within the bound's radius (metres, WGS84 distance) when a bound is set, nearest first when the bound
 * asks for it, and hands back page pageNum (from 1) of pageSize on the main thread, with rCode 1000,
 * or an AMap error code (1201 bound without centre, 1802 timeout, 1803 bad URL, 1804 unknown host,
 * 1806 connection failed, 1101 unreadable answer).
 */
package com.amap.api.services.poisearch;

import android.content.Context;
import android.location.Location;
import android.os.Handler;
import android.os.Looper;

import com.amap.api.services.core.LatLonPoint;
import com.amap.api.services.core.PoiItem;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;
import org.json.JSONTokener;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.SocketTimeoutException;
import java.net.URL;
import java.net.URLEncoder;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.Comparator;
import java.util.IdentityHashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

public class PoiSearch {
    /** Places searched besides the server's. */
    public static final List<PoiItem> PLACES = Collections.synchronizedList(new ArrayList<PoiItem>());

    public interface OnPoiSearchListener {
        void onPoiSearched(PoiResult result, int rCode);

        /**
         * Never called in this stub, which has no search by place id; AMap's searchPOIIdAsyn
         * reports through it.
         */
        void onPoiItemSearched(PoiItem item, int rCode);
    }

    public static class Query {
        private final String keyword;
        private final String category;
        private final String city;
        private int pageSize = 20;
        private int pageNum = 1;

        /** The category and city only narrow AMap's own data; the places here carry neither, so they are kept only. */
        public Query(String keyword, String category, String city) {
            this.keyword = keyword == null ? "" : keyword;
            this.category = category == null ? "" : category;
            this.city = city == null ? "" : city;
        }

        public void setPageSize(int pageSize) {
            this.pageSize = pageSize;
        }

        public void setPageNum(int pageNum) {
            this.pageNum = pageNum;
        }

        @Override
        public boolean equals(Object o) {
            if (!(o instanceof Query)) {
                return false;
            }
            Query q = (Query) o;
            return keyword.equals(q.keyword) && category.equals(q.category) && city.equals(q.city)
                    && pageSize == q.pageSize && pageNum == q.pageNum;
        }

        @Override
        public int hashCode() {
            return Arrays.hashCode(new Object[]{keyword, category, city, pageSize, pageNum});
        }
    }

    public static class SearchBound {
        private final LatLonPoint center;
        private final int radius;
        private final boolean distanceSort;

        public SearchBound(LatLonPoint center, int radiusInMeters, boolean isDistanceSort) {
            this.center = center;
            this.radius = radiusInMeters;
            this.distanceSort = isDistanceSort;
        }
    }

    private final Query query;
    private final Handler main = new Handler(Looper.getMainLooper());
    private OnPoiSearchListener listener;
    private SearchBound bound;

    public PoiSearch(Context context, Query query) {
        this.query = query;
    }

    public void setOnPoiSearchListener(OnPoiSearchListener listener) {
        this.listener = listener;
    }

    public void setBound(SearchBound bound) {
        this.bound = bound;
    }

    public void searchPOIAsyn() {
        new Thread(new Runnable() {
            @Override
            public void run() {
                ArrayList<PoiItem> page = null;
                int code;
                try {
                    page = search();
                    code = 1000;
                } catch (SocketTimeoutException e) {
                    code = 1802;
                } catch (MalformedURLException e) {
                    code = 1803;
                } catch (UnknownHostException e) {
                    code = 1804;
                } catch (IOException e) {
                    code = 1806;
                } catch (JSONException e) {
                    code = 1101;
                } catch (IllegalArgumentException e) {
                    code = 1201;
                }
                final PoiResult result = page == null ? null : new PoiResult(query, page);
                final int rCode = code;
                main.post(new Runnable() {
                    @Override
                    public void run() {
                        if (listener != null) {
                            listener.onPoiSearched(result, rCode);
                        }
                    }
                });
            }
        }, "PoiSearch").start();
    }

    private ArrayList<PoiItem> search() throws IOException, JSONException {
        if (bound != null && bound.center == null) {
            throw new IllegalArgumentException("bound without centre");
        }
        List<PoiItem> all = new ArrayList<>();
        synchronized (PLACES) {
            all.addAll(PLACES);
        }
        all.addAll(fromServer());
        String[] words = query.keyword.trim().isEmpty() ? new String[0] : query.keyword.split("\\|");
        final Map<PoiItem, Float> distance = new IdentityHashMap<>();
        List<PoiItem> found = new ArrayList<>();
        for (PoiItem item : all) {
            if (!matches(item, words)) {
                continue;
            }
            if (bound != null) {
                float[] d = new float[1];
                Location.distanceBetween(bound.center.getLatitude(), bound.center.getLongitude(),
                        item.getLatLonPoint().getLatitude(), item.getLatLonPoint().getLongitude(), d);
                if (d[0] > bound.radius) {
                    continue;
                }
                distance.put(item, d[0]);
            }
            found.add(item);
        }
        if (bound != null && bound.distanceSort) {
            Collections.sort(found, new Comparator<PoiItem>() {
                @Override
                public int compare(PoiItem a, PoiItem b) {
                    return Float.compare(distance.get(a), distance.get(b));
                }
            });
        }
        int size = Math.max(1, query.pageSize);
        int from = Math.min(found.size(), (Math.max(1, query.pageNum) - 1) * size);
        ArrayList<PoiItem> page = new ArrayList<>(found.subList(from, Math.min(found.size(), from + size)));
        return page;
    }

    private static boolean matches(PoiItem item, String[] words) {
        if (words.length == 0) {
            return true;
        }
        String text = (item.getTitle() + "\n" + item.getSnippet() + "\n" + item.getTypeDes()).toLowerCase(Locale.ROOT);
        for (String word : words) {
            String w = word.trim().toLowerCase(Locale.ROOT);
            if (!w.isEmpty() && text.contains(w)) {
                return true;
            }
        }
        return false;
    }

    private List<PoiItem> fromServer() throws IOException, JSONException {
        List<PoiItem> items = new ArrayList<>();
        String host = System.getProperty("ybwp.server");
        if (host == null || host.trim().isEmpty()) {
            return items;
        }
        StringBuilder url = new StringBuilder(host.trim());
        if (url.charAt(url.length() - 1) != '/') {
            url.append('/');
        }
        url.append("place/search?keywords=").append(URLEncoder.encode(query.keyword, "UTF-8"));
        if (bound != null) {
            url.append("&lat=").append(bound.center.getLatitude())
                    .append("&lng=").append(bound.center.getLongitude())
                    .append("&radius=").append(bound.radius);
        }
        HttpURLConnection connection = (HttpURLConnection) new URL(url.toString()).openConnection();
        connection.setConnectTimeout(10000);
        connection.setReadTimeout(10000);
        try {
            if (connection.getResponseCode() != HttpURLConnection.HTTP_OK) {
                throw new IOException("HTTP " + connection.getResponseCode());
            }
            InputStream in = connection.getInputStream();
            ByteArrayOutputStream out = new ByteArrayOutputStream();
            byte[] buffer = new byte[8192];
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
            Object body = new JSONTokener(out.toString("UTF-8")).nextValue();
            JSONArray places = body instanceof JSONArray ? (JSONArray) body : ((JSONObject) body).optJSONArray("content");
            for (int i = 0; places != null && i < places.length(); i++) {
                JSONObject p = places.getJSONObject(i);
                PoiItem item = new PoiItem(p.optString("id"),
                        new LatLonPoint(p.getDouble("lat"), p.getDouble("lng")),
                        p.optString("title"), p.optString("snippet"));
                item.setTypeDes(p.optString("type"));
                items.add(item);
            }
        } catch (ClassCastException e) {
            throw new JSONException("not a place list");
        } finally {
            connection.disconnect();
        }
        return items;
    }
}
