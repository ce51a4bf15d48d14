/*
 * Wraps Welcome.proceed in a Runnable so that the welcome screen's next step can be posted or
 * scheduled.
 */
package cn.edu.dralerio.yuandongli;

/**
     * 在欢迎页中执行后续处理
     */
    class WelcomeRunnable implements Runnable {
        final Welcome welcome;

        WelcomeRunnable(Welcome welcome) {
            this.welcome = welcome;
        }

        @Override
        public void run() {
            welcome.proceed();
        }
    }
