package com.calvinix.ones_api.rest.methods.day_route.response

/**
- id Идентификатор позиции документа
- taskID Идентификатор отдельной точки маршрута
- deliveryTaskID Идентификатор маршрута
- deliveryCode Код маршрута
- number Номер отдельной строки в пределах документа
- description Краткое описание отдельной строки документа
- notes Описание отдельной строки документа
- price Цена единицы товара отдельной строки документа
- quantity Количество товара отдельной строки документа
- value Стоимость отдельной строки документа
 */
class TaskPosition {
    /**
     * All fields default to empty strings or zero, so an unset price, quantity or value reads as
     * zero rather than null.
     */
    var id: String = ""
    var taskID: String = ""
    var deliveryTaskID: String = ""
    var deliveryCode: String = ""
    var number = 0
    var description: String = ""
    var notes: String = ""
    var price: Double = 0.0
    var quantity: Int = 0
    var returned = 0
    var value = 0.0
    var positionStatus: String = ""
}
