// Stand-in for the app's server, which can't be had: its API on a loopback port, its data from backend.json beside this file.
package backend

import com.sun.net.httpserver.HttpServer
import org.json.JSONObject
import java.io.File
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.URLDecoder
import java.util.concurrent.atomic.AtomicInteger

object Backend {
    private val orders = AtomicInteger()

    /** Starts the server on a free loopback port and gives its base URL, the value of the backend.url setting. */
    @JvmStatic
    fun start(): String {
        val data = JSONObject(File("stubs/backend/backend.json").readText())
        val server = HttpServer.create(InetSocketAddress(InetAddress.getLoopbackAddress(), 0), 0)
        val baseUrl = "http://127.0.0.1:${server.address.port}/"
        server.createContext("/api/") { exchange ->
            val form = exchange.requestBody.readBytes().decodeToString().split('&').filter { '=' in it }
                .associate { it.substringBefore('=') to URLDecoder.decode(it.substringAfter('='), "UTF-8") }
            val signedIn = !exchange.requestHeaders.getFirst("token").isNullOrEmpty()
            val amount = form["amount"]?.toIntOrNull()?.takeIf { it > 0 }
            val (code, reply) = when (val call = exchange.requestURI.path.removePrefix("/api/")) {
                "ApiController/app_details" -> 200 to data.getJSONObject("app_details")
                "whatsappget.php" -> 200 to success(JSONObject().put("whatsapp_no", data.getString("whatsapp_no")))
                "ApiController/check_payment" -> 200 to failed("Payment not received")
                "ApiController/create_pay0_payment", "ApiController/create_imb_payment",
                "ApiController/createPayIndiaOrder", "ApiController/create_payment" -> when {
                    !signedIn -> 401 to failed("Sign in required")
                    amount == null -> 200 to failed("Enter a valid amount")
                    call.endsWith("create_payment") -> 200 to success(JSONObject().put("txn_id", "TXN" + orders.incrementAndGet()))
                    else -> orders.incrementAndGet().let {
                        200 to success(JSONObject().put("payment_url", "${baseUrl}pay/ORD$it").put("order_id", "ORD$it"))
                    }
                }
                else -> 404 to failed("Not found")
            }
            val body = reply.toString().toByteArray()
            exchange.responseHeaders.add("Content-Type", "application/json")
            exchange.sendResponseHeaders(code, body.size.toLong())
            exchange.responseBody.use { it.write(body) }
        }
        server.start()
        return baseUrl
    }

    private fun success(data: JSONObject) = JSONObject().put("status", "success").put("data", data)

    private fun failed(message: String) = JSONObject().put("status", "failed").put("message", message)
}
