/*
 * Opens a new TCP socket per call and writes the authorization line, then sends the packet only
 * when the first reply line is exactly "#AL#1". The packet's reply line is returned. A rejected
 * login, a closed stream or any IOException yields "end", and the socket is closed in every case.
 */
package com.calvinix.wialon_module

import java.io.BufferedReader
import java.io.IOException
import java.io.InputStreamReader
import java.io.PrintWriter
import java.net.InetSocketAddress
import java.net.Socket
import java.util.logging.Level
import java.util.logging.Logger

class WialonTcpSocket(val address: String, val port: Int) {

    private val LOG = Logger.getLogger(this::class.java.name)

    // Позвать из треда
    @Throws(IOException::class)
    fun sendWialonIpsPacket(anAuthMess: String, aPacket: String): String {
        var answer : String? = "end"
        val nowSocket = Socket()
        try {
            val addr = address
                .replace("https://", "")
                .replace("http://", "")
                .replace("/", "")

            nowSocket.connect(InetSocketAddress(addr, port), WIALON_SOCKET_TIMEOUT)
            // The same timeout bounds both connecting and each readLine, which throws on expiry
            // and is caught below.
            nowSocket.soTimeout = WIALON_SOCKET_TIMEOUT

            val out = PrintWriter(nowSocket.getOutputStream(), true)
            val reader = BufferedReader(InputStreamReader(nowSocket.getInputStream()))

            LOG.info("Was connect to socket")
            out.println(anAuthMess)
            out.flush()
            LOG.info("Send authorization")
            answer = reader.readLine()
            if(answer != null){
                LOG.info("Authorization answer= $answer")

                if(answer == "#AL#1") {

                    out.println(aPacket)
                    out.flush()

                    answer = reader.readLine()
                }
                else{
                    LOG.info("Authorization failure!")
                    answer = "end"
                }
            }
            else{
                answer = "end"
            }

            out.close()
            reader.close()

        } catch (e : IOException) {
            answer = "end"
            LOG.info("Maybe GPS server not work (^o^)")
            LOG.log(Level.SEVERE, "Exception occur", e)

        } finally {
            nowSocket.close()
        }
        // Reachable only when the server closes the stream after the packet, since every other
        // path sets "end".
        if (answer == null) {
            throw NullPointerException()
        }
        return answer
    }

}
