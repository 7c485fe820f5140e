package com.renrovio.organish.networkHelper

class NetworkHelper
