/*
 * Checks certificate chains against the platform's default trust store: each instance delegates
 * every X509TrustManager call to the manager that defaultTrustManager returns when that instance
 * is built.
 */
package com.midevan.nbgys.tools.http.ssl

import java.security.KeyStore
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

/** 证书校验交给系统默认的信任库 */
class X509TrustManagerImpl : X509TrustManager by defaultTrustManager()

private fun defaultTrustManager(): X509TrustManager {
    val factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
    /**
     * A null KeyStore makes the factory load the system's default trusted certificates.
     */
    factory.init(null as KeyStore?)
    /**
     * first() throws NoSuchElementException if the factory yields no X509TrustManager.
     */
    return factory.trustManagers.filterIsInstance<X509TrustManager>().first()
}
