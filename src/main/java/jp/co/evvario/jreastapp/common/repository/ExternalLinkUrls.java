/*
 * Supplies two fixed lists of link prefixes: external https URLs and non-web schemes.
 */
package jp.co.evvario.jreastapp.common.repository;

import java.util.List;

public final class ExternalLinkUrls {

    public final List getExternalUrls() {
        // Eleven https URLs, some site roots and some full pages, one ending in an open query
        // parameter. A new list is built on each call.
        return kotlin.collections.CollectionsKt.listOf(new String[]{"https://crm.retail-shop.example/r?u=", "https://train-locator.example/",
                "https://traininfo.jr-central.co.jp/", "https://tid.kintetsu.co.jp/",
                "https://trafficinfo.westjr.co.jp/", "https://www.train-guide.westjr.co.jp/terms.html",
                "https://www.rail-company.example/mobilesuica/index.html", "https://jam-id.jp/",
                "https://www.rail-company.example/site/privacy.html", "https://policies.google.com/privacy?hl=ja",
                "https://www.appsflyer.com/"});
    }

    public final List getAllowedSchemes() {
        // Two scheme prefixes, each including the "://" separator.
        return kotlin.collections.CollectionsKt.listOf(new String[]{"file://", "android://"});
    }
}
