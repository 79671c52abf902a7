/*
 * Renders location items as Wialon IPS text: a login line, and "#B#" packets of up to
 * DEFAULT_WIALON_PACKAGE_SIZE items. Each item is written as date;time;latitude;N or S;longitude;E
 * or W;speed;bearing;altitude;0 and is followed by "|" or, for the packet's last item, CRLF.
 * Decimal degrees become degree-and-minute strings with a hemisphere letter, and timestamps in
 * seconds become UTC day, month, year and time.
 */
package com.calvinix.wialon_module

import com.calvinix.wialon_module.models.LocationItem

import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import java.util.TimeZone

// Builds data packets in the Wialon IPS format
object WialonPackageBuilder {

    private val _packSize = DEFAULT_WIALON_PACKAGE_SIZE

    /*
	Creates authorization token string.
	@param deviceID device ID.
	@param password device password, "NA" is sent if empty
	@return string to send to the Wialon IPS server
	*/
    fun createAuthorizationToken(deviceID: String, password: String): String {
        var tempPass = password
        if (password.isEmpty()) {
            tempPass = "NA"
        }
        return "#L#$deviceID;$tempPass\r\n"
    }

    /**
     * @return formed data packets, each holding up to _packSize location items
     */
    fun createSendingPackages(locationBundle: List<LocationItem>): ArrayList<String> {
        // 250 items give ceil(2.5) = 3 packets; an empty list gives 0 and an empty result.
        val partsCount = Math.ceil(
            (locationBundle.size).toDouble() / (_packSize).toDouble()
        ).toInt()
        val packages =
            ArrayList<String>()
        while (packages.size < partsCount) {
            // The current list size serves as the packet index, so steps run 0, 1, 2.
            packages.add(createSendingPack(locationBundle, packages.size))
        }
        return packages
    }

    private fun createSendingPack( //0 if first
        locationBundle: List<LocationItem>, step: Int
    ): String {
        val builder = StringBuilder()
        builder.append("#B#")
        var islast: Boolean
        //iterate elements
        var i = _packSize * step
        // Step 2 of 250 items starts at index 200; the loop ends at the packet's 100th item or the
        // list's last, whichever comes first, so the last packet covers 200 to 249.
        while (i < _packSize * (step + 1)) {
            val item = locationBundle[i]
            islast = (i == locationBundle.size - 1) or (i == _packSize * (step + 1) - 1)
            convertLocationItemToWialonString(item, builder, islast)
            if (islast) break
            i++
        }

        return builder.toString()
    }

    private fun convertLocationItemToWialonString(
        item: LocationItem,
        builder: StringBuilder,
        isEndOfMessage: Boolean
    ) {

        val lat = item.lat
        val lon = item.lon
        var latitude = lat.toString()
        var longit = lon.toString()
        // The fraction of a degree times 60 gives minutes: lat 55.5 gives "30.0", joined to "55"
        // as "5530.0"; minutes below 10 take a leading zero, 53.075 gives "5304.5".
        var nMinutes = (Math.abs(lat % 1) * 60).toString()
        if (nMinutes.indexOf(".") == 1) nMinutes = "0$nMinutes"
        // The part before the dot keeps the minus sign, so -33.25 gives "-33" and, with the
        // absolute minutes 15.0, "-3315.0".
        val latitudeFork = Regex("\\.").split(latitude).dropLastWhile { it.isEmpty() }.toTypedArray()
        latitude = StringBuilder().append(latitudeFork[0]).append(nMinutes).toString()
        // Caps the text at 10 characters, counting any minus sign.
        if (10 <= latitude.length) latitude = latitude.substring(0, 10)
        val lat_postfix: String //lat NS
        if (-1 == latitude.indexOf("-")) //if doesn't contain -
        {
            lat_postfix = "N" //set literal "N"
        } else {
            // Splitting "-3315.0" at the minus gives "" and "3315.0", so index 1 is the unsigned
            // value.
            val latitudeFork2 = Regex("\\-").split(latitude).dropLastWhile { it.isEmpty() }.toTypedArray()
            latitude = latitudeFork2[1]
            lat_postfix = "S"
        }

        //calculate ddmm.pppp (longitude=dddmm.pppp)
        nMinutes = (Math.abs(lon % 1) * 60).toString()
        if (nMinutes.indexOf(".") == 1) nMinutes = "0$nMinutes"
        val longit_postfix: String //lon EW
        val longitFork = Regex("\\.").split(longit).dropLastWhile { it.isEmpty() }.toTypedArray()
        // 37.5 joins as "37" + "30.0" = "3730.0".
        longit = StringBuilder().append(longitFork[0]).append(nMinutes).toString()
        val longitPreFork = Regex("\\.").split(longit).dropLastWhile { it.isEmpty() }.toTypedArray()
        // Degrees under 100 are padded to the dddmm form: "3730.0" becomes "03730.0".
        if (longitPreFork[0].length < 5) longit = "0$longit"
        // Caps the text at 11 characters, counting any minus sign.
        if (11 <= longit.length) longit = longit.substring(0, 11)
        if (-1 == longit.indexOf("-")) //if doesn't contain -
        {
            longit_postfix = "E" //set literal "E"
        } else {
            val longitudeFork = Regex("\\-").split(longit).dropLastWhile { it.isEmpty() }.toTypedArray()
            longit = longitudeFork[1]
            longit_postfix = "W"
        }
        // Values are cut toward zero, and a zero result is written as NA below, so a speed of 0.7
        // is sent as NA.
        val altitude = java.lang.Double.valueOf(item.alt).toInt()
        val bearing = java.lang.Double.valueOf(item.bear).toInt()
        val speed = java.lang.Double.valueOf(item.speed).toInt()
        val utc = toUTC(item.locationTime)
        //Generate packet
        val date = utc.DD + utc.MM + utc.YY
        val time = utc.HH + utc.mm + utc.SS
        builder.append(date).append(";")
        builder.append(time).append(";")
        builder.append(latitude).append(";")
        builder.append(lat_postfix).append(";")
        builder.append(longit).append(";")
        builder.append(longit_postfix).append(";")
        builder.append(if (speed == 0) "NA" else speed).append(";")
        builder.append(if (bearing == 0) "NA" else bearing).append(";")
        builder.append(if (altitude == 0) "NA" else altitude).append(";")
        builder.append(0)
        // Only the last item of a packet ends the message with CRLF; the others are joined by "|".
        if (isEndOfMessage) {
            builder.append("\r\n")
        } else {
            builder.append("|")
        }
    }

    private fun convertDegreesToTimePresentation(degreesView: Double, lenght: Int): String {
        val latitude: String

        latitude = degreesView.toString()
        val latitudeFork = Regex("\\.").split(latitude).dropLastWhile { it.isEmpty() }.toTypedArray()
        val nGrad = latitudeFork[0]
        val nMinutes = ((degreesView % 1) * 60).toString()
        val preCalculatedTime = latitude
        return if (lenght <= preCalculatedTime.length)
            preCalculatedTime.substring(0, lenght)
        else
            preCalculatedTime
    }

    // transform timestamp to UTC time
    private fun toUTC(timestamp: Long): UTC {
        val sdf = SimpleDateFormat("dd|MM|yy|HH|mm|ss", Locale.US)
        sdf.timeZone = TimeZone.getTimeZone("UTC")
        // Timestamps are in seconds; 0 formats as "01|01|70|00|00|00" because the zone is fixed to
        // UTC above.
        val timeString = sdf.format(Date(timestamp * 1000))

        // Kotlin's split with a String delimiter matches "|" literally, not as a regex, giving six
        // parts.
        val splittedRawUTC = timeString.split("|")

        val utc = UTC()
        utc.DD = splittedRawUTC[0]
        utc.MM = splittedRawUTC[1]
        utc.YY = splittedRawUTC[2]
        utc.HH = splittedRawUTC[3]
        utc.mm = splittedRawUTC[4]
        utc.SS = splittedRawUTC[5]

        return utc
    }
}
