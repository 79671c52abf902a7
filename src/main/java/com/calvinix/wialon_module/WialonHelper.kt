/*
 * Sends location items to a Wialon IPS server by splitting them into packets with
 * WialonPackageBuilder and pushing each, after a login line, through WialonTcpSocket. Numbers
 * parsed from the answers are summed into the returned value; a failed packet is counted, logged
 * and followed by a ten-second pause, but is not sent again.
 */
package com.calvinix.wialon_module

import com.calvinix.wialon_module.models.LocationItem

import java.io.IOException
import java.util.logging.Logger

// Sends location packets to a Wialon IPS server
class WialonHelper(val address: String, port: Int) : IPositionSender {
    private val LOG = Logger.getLogger(WialonHelper::class.java.name)
    val tcpSocet = WialonTcpSocket(address, port)


    @Throws(IOException::class, InterruptedException::class)
    override fun sendDataPackage(aPacket: List<LocationItem>, id: String): Long {
        // Same login line that createAuthorizationToken builds for an empty password.
        val aHandshakePackage = "#L#$id;NA\r\n"
        val packs = WialonPackageBuilder.createSendingPackages(aPacket)
        LOG.info("Item packs. Size = " + packs.size)
        var count2 = 0L
        var count = 0
        var notSentCount = 0
        packs.forEachIndexed { i, packetOnSending ->
            val item = aPacket[i * DEFAULT_WIALON_PACKAGE_SIZE]
            LOG.info("Item pack: $packetOnSending")
            val answer = tcpSocet.sendWialonIpsPacket(aHandshakePackage, packetOnSending)
            LOG.info("Sending answer: $answer")
            if (answer.isNotEmpty() && answer != "end") {
                count++
                count2 += Integer.parseInt(answer.substring(4))
            } else {
                notSentCount++
                LOG.info("Size = " + packs.size + " Send count:" + count + " Not send:" + notSentCount)
                Thread.sleep(10000)
            }
        }
        return count2
    }

}
