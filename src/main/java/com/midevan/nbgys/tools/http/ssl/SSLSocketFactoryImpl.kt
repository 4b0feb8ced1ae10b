/*
 * Builds TLS sockets whose server certificates are checked by the trust manager given at
 * construction. One SSLContext is initialised once and only its socket factory is kept. Every
 * override forwards its arguments unchanged to that factory, so the cipher suite lists and all
 * five createSocket forms behave as the platform TLS factory does with that trust manager.
 */
package com.midevan.nbgys.tools.http.ssl

import java.net.InetAddress
import java.net.Socket
import javax.net.ssl.SSLContext
import javax.net.ssl.SSLSocketFactory
import javax.net.ssl.X509TrustManager

/** 以给定的 TrustManager 建立 TLS 连接 */
class SSLSocketFactoryImpl(manager: X509TrustManager) : SSLSocketFactory() {
    /**
     * No key managers are passed, so no client certificate is offered; the null SecureRandom lets
     * the provider use its default source.
     */
    private val factory = SSLContext.getInstance("TLS").apply { init(null, arrayOf(manager), null) }.socketFactory

    override fun getDefaultCipherSuites(): Array<String> = factory.defaultCipherSuites
    override fun getSupportedCipherSuites(): Array<String> = factory.supportedCipherSuites
    /**
     * Wraps an already connected socket in TLS; with autoClose true, closing the TLS socket also
     * closes s.
     */
    override fun createSocket(s: Socket?, host: String?, port: Int, autoClose: Boolean): Socket = factory.createSocket(s, host, port, autoClose)
    override fun createSocket(host: String?, port: Int): Socket = factory.createSocket(host, port)
    override fun createSocket(host: String?, port: Int, localHost: InetAddress?, localPort: Int): Socket = factory.createSocket(host, port, localHost, localPort)
    override fun createSocket(host: InetAddress?, port: Int): Socket = factory.createSocket(host, port)
    override fun createSocket(address: InetAddress?, port: Int, localAddress: InetAddress?, localPort: Int): Socket = factory.createSocket(address, port, localAddress, localPort)
}
