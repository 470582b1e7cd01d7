/*
 * Supplies Italian display text for a web diagnostics interface as a fixed table of key and text
 * pairs. The pairs cover global data, I/O scanning, messaging, bandwidth, rack viewer services and
 * counters, QoS, port mirroring, module properties, redundancy, processor load, LED and service
 * states, port statistics and page titles. The static contents array holds the whole table.
 * getContents returns that same array. getLocale reports the Italian language with no country, so
 * the bundle can be matched to a language. Nothing here runs at lookup time beyond returning the
 * array and building a Locale, so there is no required call order and no state other than the
 * array.
 */
package com.prinofen.webdiag.resources;

import java.util.Locale;

/**
 * Adds no behaviour of its own beyond the table and the two overrides. Every key lookup therefore
 * depends on how WebDiagResourceBundle reads the array returned by getContents. The _it suffix
 * matches the language code returned by getLocale.
 */
public class WebDiagStrBundle_it extends WebDiagResourceBundle {

    /**
     * Each row is a two-element array: a String key first, then the Italian text. Keys must match
     * callers character for character, including spaces and case. For example, "DSCPHigh Priority
     * Messages.label" has no space after DSCP, while "DSCP Low Priority Messages.label" has one.
     * Likewise, "rackviewer.Counter." uses a capital C where "rackviewer.status." does not.
     * PACKED_PER_SECOND, MSG_PER_SECOND and PERCENT each appear twice with identical text, so
     * whichever row a lookup keeps, the result is the same. Some values are left in English, for
     * example the error and Quantum entries. Because the field is public and the array is shared,
     * final fixes only the reference, and any code can still replace rows.
     */
    static public final Object[][] contents = {
        // Strings used in Global Data
        {   "globalData.status.label", "Stato di GLOBAL DATA"   }, 
        {   "globalData.status.ok", "OK"   },
        {   "globalData.status.nok", "NOK"   },        
        {   "globalData.nbSubscription", "Numero di sottoscrizioni al secondo"   },
        {   "globalData.nbPublication", "Numero di pubblicazioni al secondo"   },
		{   "globalData.nonConfigured", "Non configurata"   },
        {   "globalData.subVariable", "Variabile sottoscritta"   },                    
        {   "globalData.pubVariable", "Variabile pubblicata"   }, 
        {   "globalData.default", "Errore"   },        
			            
        // Strings used in IO Scanning
        {   "ioScanning.status.label", "Stato di Scanner"   },
        {   "ioScanning.status.ok", "OK"   },
        {   "ioScanning.status.nok", "NOK"   },                
        {   "ioScanning.title", "Stato delle apparecchiature" }, 
        {   "ioScanning.nbTransaction", "Numero di transazioni al secondo"   },
        {   "ioScanning.nbConnection", "Numero di collegamenti"   },
		{   "ioScanning.nonConfigured", "Non configurata"   },
        {   "ioScanning.scanned", "Esplorata"   },
        {   "ioScanning.unscanned", "Non Esplorata"   },        
        {   "ioScanning.default", "Errore"   },        
        
	// Strings used in Messaging
        {   "messaging.nbSentMessages", "Numero di messaggi inviati"   },
        {   "messaging.nbReceivedMessages", "Numero di messaggi ricevuti"   },        
        {   "messaging.table.connection", "Collegamento"   },
        {   "messaging.table.remoteAddresse", "Indirizzo remoto"   },
        {   "messaging.table.remotePort", "Porta remota"   },
        {   "messaging.table.localPort", "Porta locale"   },
        {   "messaging.table.nbSentMessages", "Messaggi inviati"   },
        {   "messaging.table.nbReceivedMessages", "Messaggi ricevuti"   },
        {   "messaging.table.nbError", "Errori"   },

        // Strings used in Bandwidth
        {   "bandwidth.globalData", "Global Data"   },
        {   "bandwidth.ioScanning", "Scanner"   },
        {   "bandwidth.messaging", "Messageria"   },
        {   "bandwidth.other", "Altri"   },
        
        // Error
        {   "error.xmlFormatException", "Service not supported by this module. Upgrade needed"   },
        {   "error.serverNotRespond", "Connection failed"   },
        
        // IO Scanning status
        {   "ioScanning.status.idle", "Non configurato"   },
        {   "ioScanning.status.operational", "Funzionamento"   },
        {   "ioScanning.status.stopped", "Interrotto"   },
        {   "messaging.table.commType", "Tipo"   },

        // Rackviewer general
        {   "rackviewer.services", "Servizi"   },
		{   "rackviewer.status", "Stato"   },
        {   "rackviewer.counter", "Contatore"   },

		// Rackviewer : Services
		{   "rackviewer.services.DHCP_Server", "Server DHCP"   },
		{   "rackviewer.services.FDR_Server", "Server FDR"   },
		{   "rackviewer.services.QoS", "QoS"   },
		{   "rackviewer.services.IGMP_snooping", "Snooping IGMP"   },
		{   "rackviewer.services.Access_Control", "Controllo Accesso"   },

		// Rackviewer : Status		    		    		        
		{   "rackviewer.status.Ethernet_Interface", "Interfaccia Ethernet"   },
		{   "rackviewer.status.Ethernet_Link", "Collegamento Ethernet"   },
		{   "rackviewer.status.Duplicate_IP_Address", "Indirizzo IP doppio"   },
		{   "rackviewer.status.IP_Address_status", "Stato indirizzo IP"   },
		{   "rackviewer.status.IP_Address_source", "Origine indirizzo IP"   },
		{   "rackviewer.status.Generic_faults", "Errori generici"   },
		{   "rackviewer.status.Self_test_faults", "Errori test automatici"   },
		{   "rackviewer.status.Application_Faults", "Errori applicazione"   },     
		
		// Rackviewer : Counter 	     	    
		{   "rackviewer.Counter.Received_messages_per_sec", "Messaggi ricevuti al secondo"   },
		{   "rackviewer.Counter.Filtered_messages_per_sec", "Messaggi filtrati al secondo"   },
		{   "rackviewer.Counter.Dropped_messages_per_sec", "Messaggi interrotti al secondo"   },
		{   "rackviewer.Counter.Max_received_messages_per_sec", "Messaggi max. ricevuti al secondo"   },
		{   "rackviewer.Counter.Max_filtered_messages_per_sec", "Messaggi max. filtrati al secondo"   },
		{   "rackviewer.Counter.Max_dropped_messages_per_sec", "Messaggi max. interrotti al secondo"   },
		{   "rackviewer.Counter.Number_of_multicast_packets_per_sec", "Numero di pacchetti multicast al secondo"   },
		{   "rackviewer.Counter.Number_of_broadcast_packets_per_sec", "Numero di pacchetti broadcast al secondo"   },
		{   "TAG_ENABLE.label", "Status"   },
  {   "DSCP Urgent Priority Messages.label", "Valore DSCP per messaggi con priorità urgente dei dati I/O (EtherNet/IP)"   },
  {   "DSCP Schedule Priority Messages.label", "Valore DSCP per messaggi con priorità programmata dei dati I/O (EtherNet/IP)"   },
  {   "DSCPHigh Priority Messages.label", "Valore DSCP per messaggi con priorità elevata dei dati I/O (Modbus TCP e EtherNet/IP)"   },
  {   "DSCP Low Priority Messages.label", "Valore DSCP per messaggi con priorità bassa dei dati I/O (EtherNet/IP)"  },
  {   "DSCPExplicit Messages.label", "Valore DSCP per messaggi espliciti dei dati I/O (Modbus TCP e EtherNet/IP)"  },

		//===============
		// PAGE : QOS
		//===============
  {   "Packets per second.label", "Pacchetti al secondo"  },
  {   "Messages per second.label", "Messaggi al secondo"   },

		//===============
		// PAGE : PORT MIRRORING
		//===============
  {   "PORT_MIRRORING_STATUS.label", "Attivato"  },
  {   "PORT_SRC.label", "Origine"   },
  {   "PORT_DEST.label", "Destinazione"     },                 

  {   "ACTION_SAVE.button", "Salva"   },

		//===============
		// PAGE : PROPERTIES
		//===============
  {   "EXEC_VER.label", "Versione di Exec"   },
  {   "KERNEL_VER.label", "Versione Kernel"   },
  {   "WEBSERVER_VER.label", "Versione server WEB"   },
  {   "WEBSITE_VER.label", "Versione sito Web"   },
  {   "PHYSICAL_MEDIA.label", "Media"   },
  {   "DEVICE_TYPE.label", "Tipo dispositivo CIP"  },
  {   "PRODUCT_CODE.label", "Codice prodotto CIP"  },
  {   "PRODUCT_NAME.label", "Nome prodotto CIP"  },
  {   "REVISION.label", "Revisione CIP"  },
  {   "SERIAL_NUMBER.label", "Numero di serie CIP"  },
  {   "STATUS.label", "Stato CIP"  },
  {   "VENDOR_ID.label", "ID fornitore CIP"   },
                 
		//===============
		// PAGE : REDUNDANCY
		//===============
  {   "RSTP_STATUS_PORT_3.label", "Stato RSTP porta 3"   },
  {   "RSTP_STATUS_PORT_4.label", "Stato RSTP porta 4"   },
  {   "RSTP_STS_DISCARDING", "scartati"   },
  {   "RSTP_STS_DISABLED", "Disattivato"   },
  {   "RSTP_STS_FORWARDING", "inoltrati"    },
  {   "RSTP_STS_LEARNING", "apprendimento"    },
                 
                 // Load
                 {   "CPU_USAGE.label", "Utilizzo processore"   },
                 {   "CPU_USAGE_UNIT.label", "%"   },
                 {   "IOS_EIP_IN.label", "EtherNet/IP inviati (scritture)"   },
                 {   "IOS_EIP_OUT.label", "Ethernet/IP ricevuti (letture)"   },
                 {   "IOS_MB_IN.label", "Richieste Modbus TCP"   },
                 {   "IOS_MB_OUT.label", "Risposte Modbus TCP"   },
                 {   "ADAPT_EIP_IN.label", "EtherNet/IP inviati (scritture)"   },
                 {   "ADAPT_EIP_OUT.label", "Ethernet/IP ricevuti (letture)"   },
                 {   "ADAPT_MODULE_CAPACITY.label", "Capacità modulo"   },
                 {   "ADAPT_MODULE_UTILIZATION.label", "Utilizzo del modulo"   },
                 {   "MSG_EIP_IN.label", "Attività EtherNet/IP"   },
                 {   "MSG_MB_IN.label", "Attività Modbus TCP"   },
                 {   "MSG_EIP_OUT.label", "Attività EtherNet/IP"   },
                 {   "MSG_MB_OUT.label", "Attività Modbus TCP"   },
                 
                 // Other
                 {   "PROCESSOR.label", "Utilizzo processore"   },
                 {   "ProcessorLoad.MSG", "Messaggistica"   },
                 {   "ProcessorLoad.IOS", "Scanner"   },
                 {   "ProcessorLoad.ADAPT", "Adattatore"   },
                 {   "ProcessorLoad.MB", "MODBUS"   },
                 {   "ProcessorLoad.EIP", "EIP"   },
                 {   "ProcessorLoad.IN", "In"   },
                 {   "ProcessorLoad.OUT", "Out"   },                 
                 {   "MODULE", "Carico del modulo"   },
                 {   "COMMUNICATION", "Carico comunicazione"   },
                 {   "FUNCTION", "Funzione"   },
                 {   "STATISTICS", "Statistiche"   },
                 {   "UNITS", "Unità"  }, 
                 {   "INOUT", "I/O"  },                                    
                 {   "SCANNER", "Scanner"  }, 
                 {   "ADAPTER", "Adattatore"  }, 
                 {   "MESSAGING", "Messaggistica"  },                   
                 {   "CLIENT", "Client"  }, 
                 {   "SERVER", "Server"  },                       
                 {   "PACKED_PER_SECOND", "Pacchetti al secondo"    },      
                 {   "MSG_PER_SECOND", "Messaggi al secondo"    },                 
                 {   "PERCENT", "%"    },      
                 
                 {   "PACKED_PER_SECOND", "Pacchetti al secondo"    },      
                 {   "MSG_PER_SECOND", "Messaggi al secondo"    },      
                 {   "PERCENT", "%"    },      
                 
		//================
		// M340 diag
		//===============
                 {   "M340_RUN.label", "RUN"   },
                 {   "M340_MS.label", "MS"   },
                 {   "M340_UNK1.label", ""   },
                 {   "M340_UNK2.label", ""   },
                 {   "M340_UNK3.label", ""   },
                 {   "M340_ERR.label", "ERR"   },
                 {   "M340_UNK4.label", ""   },
                 {   "M340_NS.label", "NS"   },
                 {   "M340_UNK5.label", ""   },
                 {   "M340_ETH_STS.label", "ETH STS"   },
                 {   "M340_UNK6.label", ""   },
                 {   "M340_UNK7.label", ""   },
                 {   "M340_PORT_MIRRORING.label", "Port Mirroring"  },
                 {   "M340_RSTP.label", "RSTP"   },                                
                 
		//===============
		// PREMIUM / MODICON 
		//===============
                 {   "PREMIUM_RUN.label", "RUN"   },
                 {   "PREMIUM_STS.label", "STS"    },
                 {   "PREMIUM_ACT.label", "ACT"    },
                 {   "PREMIUM_ERR.label", "ERR"    },
                 {   "PREMIUM_MOD.label", "MOD STATUS"    },
                 {   "PREMIUM_NET.label", "NET STATUS"    },
                 
		//===============
		// Quantum
		//===============    
                 {   "QUANTUM_ACTIVE.label", "Active"   },
                 {   "QUANTUM_MOD.label", "Module Status"   },
                 {   "QUANTUM_NET.label", "Network Status"   },
                 {   "QUANTUM_READY.label", "Ready"   },
                 {   "QUANTUM_LINK.label", "Link"   },
                 {   "QUANTUM_ACTIVITY.label", "Activity"   },
                 {   "QUANTUM_100MB.label", "100MB"   },
                 {   "QUANTUM_FDUPLEX.label", "Fduplex"   },
                 {   "CIP_STS.label", "CIP Status"   }, 
           
		//===============
		// Hosts comm link
		//===============    
                 {   "ALL_DHCP_SERVER.label", "Server DHCP"   },
                 {   "ALL_FDR_SERVER.label", "Server FDR"   },
                 {   "ALL_QOS_TAGGING.label", "Tagging QoS"   },
                 {   "ALL_IGMP_SNOOPING.label", "Snooping IGMP"   },
                 {   "ALL_ACCESS_CTRL.label", "Controllo Accesso"   },
                 {   "ALL_SCANNER_STATUS.label", "Stato scanner"   },
                 {   "ALL_NTP_STATUS.label", "Network Time Service"   },
                 {   "ALL_EMAIL_STATUS.label", "Email Service"   },
                        
                 // Led status
                 {   "LED_WORKING_PROPERLY.label", "Funzionamento corretto"   },
                 {   "LED_NOT_CONFIGURED.label", "Non configurato"   },
                 {   "LED_BAD_CONNECTION.label", "Almeno una connessione è errata"   },
                 {   "READY_OPERATION.label", "Pronto per il funzionamento"  },
                 {   "NOT_READY_OPERATION.label", "Non pronto per il funzionamento"   },
                 {   "FAULT_DETECTED.label", "Errore rilevato"   },
                 {   "NOT_FAULT_DETECTED.label", "Nessun errore rilevato"   },
                 {   "IN_OPERATION.label", "In funzione"   },
                 {   "DUPLICATE_IP.label", "IP doppio"   },
                 {   "WAITING_BOOTP_SERVER.label", "In attesa della risposta del server indirizzi"   },
                 {   "DEFAULT_IP.label", "Indirizzo IP predefinito in uso"   },
                 {   "IP_CONFIGURATION.label", "Rilevato conflitto configurazione indirizzo IP"   },
                 {   "NOT_CONFIGURATION.label", "Non configurato"   },
                 {   "RECOVERABLE_FAULT.label", "Errore reversibile rilevato"   },
                 {   "CONNECT_ESTABLISHED.label", "Connessioni stabilite"   },                        
                 {   "NO_CONNECTION.label", "Nessun collegamento EtherNet/IP"   },
                 {   "CONNECTION_ERROR.label", "Errore di collegamento"   },
                 {   "RUNNING.label", "In esecuzione"   },
                 {   "ERROR_PRESENT.label", "Errore presente"   },
                 {   "ETH_LNK_ESTABLISHED.label", "Collegamento Ethernet stabilito"    },
                 {   "NO_ETH_LNK_ESTABLISHED.label", "Nessun collegamento Ethernet stabilito" },
                 {   "CONNECTED_100_MB.label", "Collegato a una rete 100Mb"   },
                 {   "NOT_CONNECTED_100_MB.label", "Non collegato a una rete 100Mb"   },
                 {   "CONNECTED_FULL_DUPLEX.label", "Collegato a una rete in Full duplex"   },
                 {   "NO_CONNECTED_FULL_DUPLEX.label", "Non collegato a una rete in Full duplex"    },
                 {   "CONFIGURATION_ERROR.label", "Errore di configurazione"   },                        
                        
                 {   "SERVICES_STATUS_ENABLED.label", "Attivato"   },
                 {   "SERVICES_STATUS_WORK.label", "Funzionamento corretto"   },
                 {   "SERVICES_STATUS_DISABLED.label", "Disattivato"   },
                 {   "SERVICES_STATUS_NOTCONF.label", "Non configurato"    },
                 {   "SERVICES_STATUS_ONECONNECTBAD.label", "Almeno una connessione è errata" },
                 {   "SERVICES_STATUS_ENABLED_ON.label", "Attivato On"    },
                 {   "SERVICES_STATUS_ENABLED_OFF.label", "Attivato Off"    },                        
                                              
		//===============
		// General
		//===============    
                 {   "COL_TITLE_LABEL.label", "Etichetta"    },
                 {   "COL_TITLE_STATE.label", "Stato"   },
                 {   "COL_TITLE_STATUS.label", "Stato"    },
                 {   "COL_TITLE_FUNCTION.label", "Funzione"     },
                 {   "GLOBAL_STATUS.label", "Global status"      },                   

		// General
		//===============    
                 {   "REFERENCE.label", "Riferimento"    },
                 {   "RACK.label", "Rack"   },
                 {   "SPEED.label", "Velocità"   },
                 {   "SLOT.label", "Slot"   },
                 {   "HOSTNAME.label", "Nome host"    },
                 {   "MAC_ADDRESS.label", "Indirizzo MAC"    },
                 {   "IP_ADDRESS.label", "Indirizzo IP"    },
                 {   "SUBNET_MASK.label", "Subnet Mask"    },
                 {   "GATEWAY.label", "Gateway"    },
                        
		//===============
		// PORT_DIAG
		//===============
                 {   "Selected port.label", "Porta selezionata"   },
                 {   "Ethernet control operationnal.label", "Duplex (funzionamento)"   },
                 {   "Link speed operational.label", "Velocità (funzionamento)"   },
                 {   "Port Mac Address.label", "Indirizzo MAC porta"   },
                 {   "Frames Transmit OK.label", "Frame trasmessi OK"   },
                 {   "Collisions.label", "Collisioni"   },
                 {   "Excessive collisions.label", "Eccesso di collisioni"   },
                 {   "Late collision.label", "Collisioni da ritardo"   },
                 {   "PORT_STATS_TITLE", "Statistiche porta"   },
                 {   "ETHERNET_CONF_TITLE", "Configurazione Ethernet"   }, 
                                
                 {   "Number Bytes Received.label", "Numero byte ricevuti"   },
                 {   "Number Inbound Packets Discard.label", "Numero di pacchetti in arrivo eliminati"   },
                 {   "Number Inbound Packets Error.label", "Numero di pacchetti in arrivo in errore"   },
                 {   "Number Bytes Sent.label", "Numero byte inviati"   },
                 {   "Number Outbound Packets Discard.label", "Numero di pacchetti in uscita eliminati"   },
                 {   "Number Outbound Packets Error.label", "Numero di pacchetti in uscita in errore"   },
                 {   "Interface Label.label", "Interface label"   },
                 {   "Frames Received OK.label", "Frame ricevuti OK"   },
                 {   "CRC errors.label", "Errori CRC"   },
                 
                 {   "LEDS", "LEDs"  },		
                 {   "SERVICES", "Servizi" },  
                 {   "PROPERTIES", "Proprietà" },  
                 {   "INFO_QOS", "Configurazione QoS" },				  
                 {   "PORT_STATS", "Statistiche porta" }, 
                 {   "PROCESSOR_LOAD", "Carico del processore" }, 
                 {   "REDUNDANCY", "Ridondanza" }, 			 
                 {   "SETUP_PORT_MIRRORING", "Impostazione mirroring porte" }, 
                 {   "STATUS_GLOBAL", "Riepilogo stati" } 
    };

    // Overriden Method(s) 
    @Override
    public Object[][] getContents() {
        // Returns the static array itself rather than a copy, so every caller and every lookup
        // sees one shared table. A row changed through this return value or through the public
        // field is visible everywhere afterwards. The array is built once when the class is
        // initialised, so repeated calls cost nothing. The rows are handed over in the order they
        // are written.
        return contents;
    }
    
	/**
	 * Reports which language this table serves, independent of the default locale of the JVM
	 * running the web server. A caller that picks the bundle by locale can compare this value with
	 * the locale it requested.
	 */
	@Override
    public Locale getLocale() {
		// Builds a new Locale on each call. The empty second argument means no country, so the
		// result equals any other Locale for "it" with no country, such as Locale.ITALIAN, because
		// Locale compares by value. Callers should therefore compare with equals rather than
		// identity.
		return new Locale("it", "");
	}
}
