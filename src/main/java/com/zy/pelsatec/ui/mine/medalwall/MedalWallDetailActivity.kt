package com.zy.pelsatec.ui.mine.medalwall
