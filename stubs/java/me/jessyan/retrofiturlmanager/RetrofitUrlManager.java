// Stands in for RetrofitUrlManager (me.jessyan): an OkHttp interceptor that switches a request's base URL by domain name.
package me.jessyan.retrofiturlmanager;

import java.io.IOException;
import java.util.HashMap;
import java.util.Map;

import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

/**
 * A request with header "Domain-Name: X" goes to the scheme, host and port registered by putDomain(X, url);
 * any other request goes to the global domain once one is set. The path and query stay as they are.
 */
public class RetrofitUrlManager {
    private static final String DOMAIN_NAME = "Domain-Name";

    private static final RetrofitUrlManager INSTANCE = new RetrofitUrlManager();

    private final Map<String, HttpUrl> domains = new HashMap<>();
    private volatile HttpUrl globalDomain;

    private final Interceptor interceptor = new Interceptor() {
        @Override
        public Response intercept(Chain chain) throws IOException {
            return chain.proceed(processRequest(chain.request()));
        }
    };

    public static RetrofitUrlManager getInstance() {
        return INSTANCE;
    }

    public OkHttpClient.Builder with(OkHttpClient.Builder builder) {
        return builder.addInterceptor(interceptor);
    }

    public void putDomain(String domainName, String domainUrl) {
        synchronized (domains) {
            domains.put(domainName, HttpUrl.get(domainUrl));
        }
    }

    public void setGlobalDomain(String globalDomain) {
        this.globalDomain = HttpUrl.get(globalDomain);
    }

    private Request processRequest(Request request) {
        String name = request.header(DOMAIN_NAME);
        HttpUrl target;
        if (name != null) {
            synchronized (domains) {
                target = domains.get(name);
            }
            request = request.newBuilder().removeHeader(DOMAIN_NAME).build();
        } else {
            target = globalDomain;
        }
        if (target == null) {
            return request;
        }
        HttpUrl url = request.url().newBuilder()
                .scheme(target.scheme())
                .host(target.host())
                .port(target.port())
                .build();
        return request.newBuilder().url(url).build();
    }
}
