package com.pridatra.talk.network.model

/**
 * Only checked for null on SendGiftModel.lucky; no field is read.
 */
class SendLuckyModel
